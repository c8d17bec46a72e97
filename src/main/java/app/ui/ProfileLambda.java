package app.ui;

import app.functions.NoArgFunction;
import app.runtime.MutableBooleanState;
import kotlin.Unit;

/**
 * A no-argument callback over one captured state, selected by kind. Kind 23: the scan screen's unbind
 * dialog is dismissed, so the unbind target is cleared.
 */
public final class ProfileLambda extends kotlin.jvm.internal.Lambda implements NoArgFunction {
    public final Object captured;
    public final int kind;

    public ProfileLambda(Object captured, int kind) {
        super(0);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                ((MutableBooleanState) captured).setValue(null);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
