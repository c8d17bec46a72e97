/*
 * Holds six optional keyboard action handlers and compares them by value. The constructor can set
 * only onDone, so any two instances can differ at most in that one field.
 */
package app.ui;

import app.flow.KeyboardAction;
import functions.ActionHandler;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActions {

    /**
     * Mask 63 has bit 0 set (63 & 1 is 1), so onDone is null, and all six handlers of this
     * instance are null.
     */
    public static final KeyboardActions Empty = new KeyboardActions(null, 63);

    public final ActionHandler onDone;

    public final ActionHandler onGo;

    public final ActionHandler onNext;

    public final ActionHandler onPrevious;

    public final ActionHandler onSearch;

    public final ActionHandler onSend;

    /**
     * Passing an even mask such as 0 stores the given action as onDone. Any odd mask discards the
     * action, and the other five fields are null whatever the arguments.
     */
    public KeyboardActions(KeyboardAction keyboardAction, int mask) {
        // Bit 0 of the mask selects the default (null) onDone action.
        KeyboardAction doneAction = (mask & 1) != 0 ? null : keyboardAction;
        this.onDone = doneAction;
        this.onGo = null;
        this.onNext = null;
        this.onPrevious = null;
        this.onSearch = null;
        this.onSend = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardActions)) {
            return false;
        }
        // Compares all six handlers with a null-safe check, so two instances whose onDone is null
        // are equal.
        KeyboardActions keyboardActions = (KeyboardActions) other;
        return Intrinsics.areEqual(this.onDone, keyboardActions.onDone) && Intrinsics.areEqual(this.onGo, keyboardActions.onGo) && Intrinsics.areEqual(this.onNext, keyboardActions.onNext) && Intrinsics.areEqual(this.onPrevious, keyboardActions.onPrevious) && Intrinsics.areEqual(this.onSearch, keyboardActions.onSearch) && Intrinsics.areEqual(this.onSend, keyboardActions.onSend);
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with the multiplier 31, counting null as 0. Since only onDone can
        // be non-null, the result is onDone's hash times 31 to the fifth power, wrapping on int
        // overflow, and 0 for Empty.
        ActionHandler actionHandler = this.onDone;
        int hashCode = (actionHandler != null ? actionHandler.hashCode() : 0) * 31;
        ActionHandler actionHandler2 = this.onGo;
        int hashCode2 = (hashCode + (actionHandler2 != null ? actionHandler2.hashCode() : 0)) * 31;
        ActionHandler actionHandler3 = this.onNext;
        int hashCode3 = (hashCode2 + (actionHandler3 != null ? actionHandler3.hashCode() : 0)) * 31;
        ActionHandler actionHandler4 = this.onPrevious;
        int hashCode4 = (hashCode3 + (actionHandler4 != null ? actionHandler4.hashCode() : 0)) * 31;
        ActionHandler actionHandler5 = this.onSearch;
        int hashCode5 = (hashCode4 + (actionHandler5 != null ? actionHandler5.hashCode() : 0)) * 31;
        ActionHandler actionHandler6 = this.onSend;
        return hashCode5 + (actionHandler6 != null ? actionHandler6.hashCode() : 0);
    }
}
