// Stand-in for a minified R8 bag (androidx.core, Compose ui-unit): v is ContextCompat.checkSelfPermission,
// h packs an IntOffset.
package k2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class f_2 {
    private f_2() {}

    /** ContextCompat.checkSelfPermission(context, permission) */
    public static int v(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** IntOffset(x, y) of Compose ui-unit, packed: x in the high 32 bits, y in the low */
    public static long h(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** Filled.FastForward, cached by its caller (the minutes player's forward control) */
    public static h0.f_2 a_5;
}
