package app.ui;

import controller.ControllerRef;
import graphics.FocusManagerRef;
import lang.Intrinsics;

public final class KeyboardActionsHolder {

    public final FocusManagerRef focusManager;

    public KeyboardActions logSpeed;

    public ControllerRef scoreValue;

    public KeyboardActionsHolder(FocusManagerRef focusManager) {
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
