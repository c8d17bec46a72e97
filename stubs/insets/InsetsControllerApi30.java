// Stand-in for an invented facade name of androidx.core.view.WindowInsetsControllerCompat.Impl30
// (AndroidX core), built on the platform WindowInsetsController (API 30+). With window set, the
// library controller is the one for that window (it also keeps the decor view's light-bar flags);
// without it, the one wrapping the platform controller alone.
package insets;

import android.view.Window;
import android.view.WindowInsetsController;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class InsetsControllerApi30 extends InsetsControllerBase {
    private final WindowInsetsController insetsController;
    private WindowInsetsControllerCompat real;
    /** mWindow */
    public Window window;

    public InsetsControllerApi30(WindowInsetsController insetsController, SoftwareKeyboardControllerCompat keyboard) {
        this.insetsController = insetsController;
    }

    @Override
    WindowInsetsControllerCompat real() {
        if (real == null) {
            real = window != null
                ? new WindowInsetsControllerCompat(window, window.getDecorView())
                : WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController);
        }
        return real;
    }
}
