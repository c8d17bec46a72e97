package app.ui;

/**
 * Writes the value it is given into a Compose state: the plan page's pending-order result (kind 3,
 * RefreshPlans) and the plan card's auto-renew checkbox (kind 2, PlanCard).
 */
public final class StateSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final L.a0_2 state;
    public final int kind;

    public StateSetter(L.a0_2 state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
