// Stand-in for an invented name of androidx.compose.ui.platform.SoftwareKeyboardController (Compose ui); clear
// (app.focus.FocusManagerRef's name for it) is its show.
package app.platform;

public interface KeyboardController extends androidx.compose.ui.platform.SoftwareKeyboardController {
    default void clear() {
        show();
    }
}
