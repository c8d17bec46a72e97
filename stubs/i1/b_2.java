// Stand-in for minified androidx.core.os.BuildCompat (AndroidX core): a is isAtLeastT.
package i1;

import android.os.Build;

public final class b_2 {
    private b_2() {
    }

    public static boolean a() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
