package app.assistant;

import app.functions.NoArgFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A device row's click: hands the row's device to the section's action (kind 0 the row click, kind 1 the
 * unbind link).
 */
public final class DeviceActionLambda extends kotlin.jvm.internal.Lambda implements NoArgFunction {
    public final Function1 action;
    public final Object device;
    public final int kind;

    public DeviceActionLambda(Function1 action, Object device, int kind) {
        super(0);
        this.action = action;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke(device);
        return Unit.INSTANCE;
    }
}
