// Stand-in for a minified R8 bag (androidx.core): v is ContextCompat.checkSelfPermission.
package k2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class f_2 {
    private f_2() {}

    /** ContextCompat.checkSelfPermission(context, permission) */
    public static int v(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Filled.FastForward, cached by its caller (the minutes player's forward control) */
    public static h0.f_2 a_5;
}
