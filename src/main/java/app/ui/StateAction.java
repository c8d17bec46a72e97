package app.ui;

/**
 * An action on one state; kind picks it. Kind 18 is the plan page's subscribe button (MembershipContent
 * case 1): it opens the plan sheet (membershipContent's sheet-open state). The other kinds are not
 * in the first commit.
 */
public final class StateAction extends kotlin.jvm.internal.Lambda implements Q3.a_2 {
    public final L.a0_2 state;
    public final int kind;

    public StateAction(L.a0_2 state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 18) {
            throw new IllegalStateException("StateAction kind " + this.kind + " is not joined");
        }
        this.state.setValue(Boolean.TRUE);
        return D3.m_2.a;
    }
}
