package J;

import app.audio.TodoComposables;

import com.pd.earbuds2.todo.Todo;

/**
 * The app's merged lambda J.Y0_2 as far as built files use it: kind 5, the restart lambda of
 * TodoComposables.TodoActions, which recomposes the actions dialog with the same arguments; kind 3, the
 * restart lambda of MembershipScreensKt.purchaseResultSection; kind 2, the restart lambda of
 * RecordingComposablesKt.RecordingDialog (the meetings list page).
 */
public final class Y0_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Todo todo;
    public final Q3.a_2 onDismiss;
    public final C.o_2 onRename;
    public final app.runtime.ActionRunner onDelete;
    public final app.runtime.ActionRunner onReminder;
    public final int changed;
    public final int kind;

    public Y0_2(Todo todo, Q3.a_2 onDismiss, C.o_2 onRename, app.runtime.ActionRunner onDelete,
            app.runtime.ActionRunner onReminder, int changed, int kind) {
        super(2);
        this.todo = todo;
        this.onDismiss = onDismiss;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onReminder = onReminder;
        this.changed = changed;
        this.kind = kind;
    }

    public com.pd.earbuds2.membership.PurchaseResult result;
    public com.pd.earbuds2.membership.MembershipPlan plan;
    public Q3.c_2 onRetry;
    public Q3.c_2 onOpen;

    /** Kind 3: the restart lambda of MembershipScreensKt.purchaseResultSection. */
    public Y0_2(com.pd.earbuds2.membership.PurchaseResult result, com.pd.earbuds2.membership.MembershipPlan plan,
            Q3.a_2 onDismiss, Q3.c_2 onRetry, Q3.c_2 onOpen, int changed, int kind) {
        this(null, onDismiss, null, null, null, changed, kind);
        this.result = result;
        this.plan = plan;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
    }

    /** Kind 2: the restart lambda of RecordingComposablesKt.RecordingDialog (the meetings list page). */
    public Y0_2(app.minutes.MinutesViewModel viewModel, app.nav.graph.NavigateAction onBack,
            app.nav.graph.NavigationActionHandler onOpen, app.nav.graph.NavigationActionLambda onInsight,
            app.meeting.audio.ControlAction onRecord, int changed, int kind) {
        this((Todo) null, null, null, null, null, changed, kind);
        this.listArgs = new Object[]{viewModel, onBack, onOpen, onInsight, onRecord};
    }

    /** Kind 2's arguments: view model, back, row handler, info action, record action. */
    private Object[] listArgs;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        if (this.kind == 2) {
            app.meeting.audio.RecordingComposablesKt.RecordingDialog((app.minutes.MinutesViewModel) listArgs[0],
                    (app.nav.graph.NavigateAction) listArgs[1], (app.nav.graph.NavigationActionHandler) listArgs[2],
                    (app.nav.graph.NavigationActionLambda) listArgs[3], (app.meeting.audio.ControlAction) listArgs[4],
                    (L.m_2) composer, L.s_2.V(this.changed | 1));
            return D3.m_2.a;
        }
        if (this.kind == 3) {
            membership.ui.MembershipScreensKt.purchaseResultSection(this.result, this.plan, this.onDismiss, this.onRetry,
                    this.onOpen, (L.m_2) composer, L.s_2.V(this.changed | 1));
            return D3.m_2.a;
        }
        TodoComposables.TodoActions(this.todo, this.onDismiss, this.onRename, this.onDelete, this.onReminder,
                (L.m_2) composer, L.s_2.V(this.changed | 1));
        return D3.m_2.a;
    }
}
