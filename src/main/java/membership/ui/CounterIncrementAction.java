/*
 * Zero-argument action that adds one to a captured MutableIntState on each call, whatever branch
 * value it was built with.
 */
package membership.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CounterIncrementAction extends Lambda implements Function0 {
    public final int $defaultsGroup;
    public final MutableIntState onDismiss;

    public CounterIncrementAction(int i, MutableIntState mutableIntState) {
        super(0);
        this.$defaultsGroup = i;
        this.onDismiss = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.$defaultsGroup) {
            case 0:
                MutableIntState mutableIntState = this.onDismiss;
                // Reads and then writes the state, so the new value is the old value plus one;
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                mutableIntState.setValue(mutableIntState.getValue() + 1);
                return Unit.INSTANCE;
            default:
                MutableIntState mutableIntState2 = this.onDismiss;
                mutableIntState2.setValue(mutableIntState2.getValue() + 1);
                return Unit.INSTANCE;
        }
    }
}
