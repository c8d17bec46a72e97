/*
 * A no-argument callback that acts on one captured MutableState, with kind choosing the action:
 * read it as a fraction, toggle it, set it to true or false, or clear it to null. Kinds 2, 3, 10
 * and 15 set true. Kinds 4 to 7, 11 to 14 and any unlisted kind set false. Kinds 8 and 9 set null.
 */
package app.login;

import androidx.compose.runtime.MutableState;
import app.ui4.SettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateAction extends Lambda implements Function0, Q3.a_2 {

    public final MutableState state;
    public final int kind;

    public StateUpdateAction(MutableState mutableValue, int  kind) {
        super(0);
        this.kind = kind;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        MutableState target;
        switch (kind) {
            case 0:
                // Kind 0 is the only one that returns a value. The state must hold a Number, read
                // as a percentage, so 75 yields 0.75f; any other value type throws
                // ClassCastException.
                return ((Number) this.state.getValue()).intValue() / 100.0F;
            case 1:
                // Writes back the negation of whatever SettingsScreens.getValue reports for this
                // same state, so each call flips it and leaves a Boolean stored.
                this.state.setValue(!SettingsScreens.getValue(this.state));
                return Unit.INSTANCE;
            case 2:
                target = this.state;
                target.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 3:
                target = this.state;
                target.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 4:
                target = this.state;
                target.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 5:
                target = this.state;
                target.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 6:
                target = this.state;
                target.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 7:
                target = this.state;
                target.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 and 9 behave the same, storing null rather than a Boolean.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                target = this.state;
                target.setValue(null);
                return Unit.INSTANCE;
            case 10:
                target = this.state;
                target.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 11:
                target = this.state;
                target.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 12:
                target = this.state;
                target.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 13:
                target = this.state;
                target.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 14:
                target = this.state;
                target.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 15:
                target = this.state;
                target.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            // An unlisted kind, negative or above 15, lands here and sets false rather than
            // failing.
            default:
                target = this.state;
                target.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }
}
