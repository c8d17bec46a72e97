/*
 * Zero-argument action that passes the current value of a captured state to a captured handler.
 * Variant 0 reads the state as a Boolean, and any other variant reads it as a String. The value is
 * read at each invoke, not at construction.
 */
package membership.ui;

import app.core.Unit;
import functions.ActionHandler;
import app.functions.ActionHandlerFunction;
import app.lambda.ComposableLambda;
import androidx.compose.runtime.State;
import app.runtime.MutableBooleanState;

import java.text.NumberFormat;

public final class StateCallback extends ComposableLambda implements ActionHandlerFunction {
    public final int variant;
    public final ActionHandler callback;
    public final MutableBooleanState state;

    /**
     * The first argument is cast to ActionHandler here, so any other type fails at construction.
     * The state's value type must match the variant, or the cast in invoke throws
     * ClassCastException.
     */
    public StateCallback(ComposableLambda composableLambda, MutableBooleanState callback, int variant) {
        super(0);
        this.variant = variant;
        this.callback = (ActionHandler) composableLambda;
        this.state = callback;
    }


    @Override // ActionHandlerFunction
    public final Object invoke() {
        kotlin.Unit unit = Unit.a;
        ActionHandler callback = this.callback;
        State state = this.state;

        switch (variant) {
            case 0:
                NumberFormat format0 = MembershipScreensKt.integerFormat;
                Boolean bool = (Boolean) state.getValue();
                callback.invoke(bool);
                return unit;
            default:
                String str = (String) state.getValue();
                callback.invoke(str);
                return unit;
        }
    }
}
