package app.ui;

import app.functions.OneArgFunction;
import app.runtime.MutableBooleanState;
import kotlin.Unit;

/**
 * A one-argument callback over one captured state, selected by kind (the decompiled scan screen named
 * this merged lambda ActionsLambda, whose class is the restart lambda of that name). Kind 7: the scan
 * screen's unbind link records the device to unbind; the confirm dialog does the work.
 */
public final class SetStateLambda extends kotlin.jvm.internal.Lambda implements OneArgFunction {
    public final Object captured;
    public final int kind;

    public SetStateLambda(Object captured, int kind) {
        super(1);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 7:
                ((MutableBooleanState) captured).setValue(argument);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
