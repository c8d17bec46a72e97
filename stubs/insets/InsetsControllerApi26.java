// Stand-in for an invented facade name of androidx.core.view.WindowInsetsControllerCompat.Impl26
// (AndroidX core), the controller of windows on API 26-29: see InsetsControllerBase.
package insets;

import android.view.Window;
import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window, SoftwareKeyboardControllerCompat keyboard) {
        super(window, keyboard);
    }
}
