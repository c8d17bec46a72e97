package app.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose's KeyboardActionRunner, built with the keyboard controller (as ChatViewState builds its
 * ImeActionRunner from one); the keyboard actions and the focus manager are set afterwards.
 */
public final class KeyboardActionsHolder {

    public final SoftwareKeyboardController focusManager;

    public KeyboardActions logSpeed;

    public FocusManager scoreValue;

    public KeyboardActionsHolder(SoftwareKeyboardController focusManager) {
        this.focusManager = focusManager;
    }

    /**
     * Reads logSpeed. If it was never assigned, throws an uninitialized-property exception
     * reporting the name "keyboardActions".
     */
    public final KeyboardActions getLogSpeed() {
        KeyboardActions keyboardActions = this.logSpeed;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
        throw null;
    }
}
