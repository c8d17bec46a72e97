// Stand-in for an invented name of androidx.compose.ui.platform.SoftwareKeyboardController (Compose ui).
package app.platform;

public interface KeyboardController extends androidx.compose.ui.platform.SoftwareKeyboardController {
}
