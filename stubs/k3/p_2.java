// Stand-in for minified androidx.core.view.WindowCompat (AndroidX core): y is setDecorFitsSystemWindows.
package k3;

import android.view.Window;
import androidx.core.view.WindowCompat;

public final class p_2 {
    private p_2() {}

    /** setDecorFitsSystemWindows */
    public static void y(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
