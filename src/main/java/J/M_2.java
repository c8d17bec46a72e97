package J;

/**
 * The app's merged lambda J.M_2 as far as built files use it: kind 14, the delete confirmation's cancel
 * button, and kind 15, the exact-alarm notice's close button (TodoComposables): each sets its flag state
 * back to false; kind 6, the auto-renew dialog's cancel button (MembershipScreensKt.checkInPanel), clears the
 * state holding the switch's wanted value, which closes the dialog.
 */
public final class M_2 extends R3.k_2 implements Q3.e_2 {
    public final L.a0_2 state;
    public final int kind;

    public M_2(L.a0_2 state, int kind) {
        super(2);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int label = this.kind == 6 ? com.pd.earbuds2.R.string.membership_auto_renew_cancel
                : this.kind == 14 ? com.pd.earbuds2.R.string.todo_delete_cancel : com.pd.earbuds2.R.string.todo_exact_alarm_close;
        app.dispatch2.PlannerButtons.plannerTextButton(() -> {
            this.state.setValue(this.kind == 6 ? null : Boolean.FALSE);
            return D3.m_2.a;
        }, label, composer);
        return D3.m_2.a;
    }
}
