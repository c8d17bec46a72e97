package app.avatar;

/**
 * The membership screens' restart lambda (MembershipScreensKt): it composes the screen again with the
 * captured action. Kind 2 is rulesSection, 3 onLifecycleEvent, 4 checkInPanel (the auto-renew settings
 * page). Built with the action alone (the planner's dialogs,
 * TodoComposables), kinds 4, 5 and 6 are dialog buttons running the action: 4 closes the actions dialog,
 * 5 confirms the delete, 6 closes the reminder dialog.
 */
public final class AvatarLambda extends R3.k_2 implements Q3.e_2 {
    public final Object action;
    public final int changed;
    public final int kind;
    /** Built with the action alone: a planner dialog button. */
    public final boolean dialogButton;

    public AvatarLambda(Object action, int changed, int kind) {
        super(2);
        this.action = action;
        this.changed = changed;
        this.kind = kind;
        this.dialogButton = false;
    }

    public AvatarLambda(Object action, int kind) {
        super(2);
        this.action = action;
        this.changed = 0;
        this.kind = kind;
        this.dialogButton = true;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        if (dialogButton) {
            int label = kind == 4 ? com.pd.earbuds2.R.string.todo_actions_close
                    : kind == 5 ? com.pd.earbuds2.R.string.todo_delete_ok : com.pd.earbuds2.R.string.todo_reminder_cancel;
            app.dispatch2.PlannerButtons.plannerTextButton(() -> {
                ((kotlin.jvm.functions.Function0) action).invoke();
                return D3.m_2.a;
            }, label, composer);
        } else if (kind == 2) {
            membership.ui.MembershipScreensKt.rulesSection((K1.p_2) action, (L.m_2) composer, L.s_2.V(changed | 1));
        } else if (kind == 3) {
            membership.ui.MembershipScreensKt.onLifecycleEvent((Q3.a_2) action, (L.m_2) composer, L.s_2.V(changed | 1));
        } else if (kind == 4) {
            membership.ui.MembershipScreensKt.checkInPanel((K1.p_2) action, (L.m_2) composer, L.s_2.V(changed | 1));
        } else {
            throw new IllegalStateException("AvatarLambda kind " + kind);
        }
        return D3.m_2.a;
    }
}
