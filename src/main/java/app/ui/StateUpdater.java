package app.ui;

/**
 * The app's merged lambda StateUpdater as far as built files use it: kind 11, the planner input's
 * value change (PlannerContent), which keeps the typed text in the input's state.
 */
public final class StateUpdater extends kotlin.jvm.internal.Lambda implements Q3.c_2 {
    public final L.a0_2 state;
    public final int kind;

    public StateUpdater(L.a0_2 state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return D3.m_2.a;
    }
}
