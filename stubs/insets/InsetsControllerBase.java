// Stand-in for an invented facade name of androidx.core.view.WindowInsetsControllerCompat.Impl20
// (AndroidX core), the controller of windows below API 26: calls go to the library's
// WindowInsetsControllerCompat built for the same window.
package insets;

import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class InsetsControllerBase {
    private WindowInsetsControllerCompat real;

    public InsetsControllerBase(Window window, SoftwareKeyboardControllerCompat keyboard) {
        this.real = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    InsetsControllerBase() {}

    /** The library controller the calls go to. */
    WindowInsetsControllerCompat real() {
        return real;
    }

    /** setAppearanceLightStatusBars */
    public void setLightStatusBars(boolean light) {
        real().setAppearanceLightStatusBars(light);
    }

    /** setAppearanceLightNavigationBars */
    public void setLightNavigationBars(boolean light) {
        real().setAppearanceLightNavigationBars(light);
    }
}
