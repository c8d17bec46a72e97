package J;

import android.content.Context;

import com.pd.earbuds2.data.UserPreferences;

/**
 * The app's merged lambda J.X0_2 as far as the first commit's built files use it: kind 9, the
 * today-todo time row's action (UpdateScreenContent), which gets the picked hour and minute and
 * saves them with the switch on, arming the daily digest alarm (app.ui4.AppContextKt.saveDailyTodoTime);
 * kind 10, the planner reminder dialog's save (TodoComposables.TodoScreen): it gets the reminder time and
 * the repeat switch, closes the dialog and keeps them on the todo (app.dispatch2.setTodoReminder);
 * kind 11, the planner actions dialog's confirm button (TodoComposables.TodoActions): it hands the edited
 * title on to the title edit (C.o_2 kind 14); kind 5, the notes list page's body (AppUtilsKt.MeetingMainPage):
 * the new-meeting button and the meetings; kind 7, the membership pending-payment dialog's confirm button
 * (MembershipScreensKt.purchaseResultSection), which asks about the pending order again; kind 8, the
 * auto-renew settings page's body (MembershipScreensKt.checkInPanel): app.flow.ScreenContent case 8 for the
 * status state, the colours and the dialog's state.
 */
public final class X0_2 extends R3.k_2 implements Q3.e_2 {
    public final g4.e_2 scope;
    public final UserPreferences preferences;
    public final Context context;
    public final int kind;
    public final app.dispatch2.CalendarViewModel viewModel;
    public final com.pd.earbuds2.todo.Todo todo;
    public final L.a0_2 target;
    public final C.o_2 titleEdit;
    public final app.notes.NotesUiState notesState;
    public final n3.a_2 colors;
    public final app.notes.NotesViewModel notesViewModel;
    public Q3.c_2 onRetry;
    public theme.ThemeColors themeColors;
    public L.a0_2 statusState;
    public com.pd.earbuds2.membership.PurchaseResult result;

    /** Kind 5: the notes list page's body. */
    public X0_2(app.notes.NotesUiState notesState, n3.a_2 colors, app.notes.NotesViewModel notesViewModel, int kind) {
        super(2);
        this.scope = null;
        this.preferences = null;
        this.context = null;
        this.kind = kind;
        this.viewModel = null;
        this.todo = null;
        this.target = null;
        this.titleEdit = null;
        this.notesState = notesState;
        this.colors = colors;
        this.notesViewModel = notesViewModel;
    }

    public X0_2(g4.e_2 scope, UserPreferences preferences, Context context, int kind) {
        super(2);
        this.scope = scope;
        this.preferences = preferences;
        this.context = context;
        this.kind = kind;
        this.viewModel = null;
        this.todo = null;
        this.target = null;
        this.titleEdit = null;
        this.notesState = null;
        this.colors = null;
        this.notesViewModel = null;
    }

    /** Kind 10: the planner's reminder save for todo; target holds the todo the reminder dialog is open for. */
    public X0_2(app.dispatch2.CalendarViewModel viewModel, com.pd.earbuds2.todo.Todo todo, L.a0_2 target, int kind) {
        super(2);
        this.scope = null;
        this.preferences = null;
        this.context = null;
        this.kind = kind;
        this.viewModel = viewModel;
        this.todo = todo;
        this.target = target;
        this.titleEdit = null;
        this.notesState = null;
        this.colors = null;
        this.notesViewModel = null;
    }

    /** Kind 11: the actions dialog's confirm button; editContent holds the edited title. */
    public X0_2(C.o_2 titleEdit, L.a0_2 editContent, app.theme.ThemeColors theme, int kind) {
        super(2);
        this.scope = null;
        this.preferences = null;
        this.context = null;
        this.kind = kind;
        this.viewModel = null;
        this.todo = null;
        this.target = editContent;
        this.titleEdit = titleEdit;
        this.notesState = null;
        this.colors = null;
        this.notesViewModel = null;
    }

    /** Kind 7: the pending-payment dialog's confirm button (purchaseResultSection): it asks about the order again. */
    public X0_2(Q3.c_2 onRetry, com.pd.earbuds2.membership.PurchaseResult result, theme.ThemeColors theme, int kind) {
        super(2);
        this.scope = null;
        this.preferences = null;
        this.context = null;
        this.kind = kind;
        this.viewModel = null;
        this.todo = null;
        this.target = null;
        this.titleEdit = null;
        this.notesState = null;
        this.colors = null;
        this.notesViewModel = null;
        this.onRetry = onRetry;
        this.result = result;
    }

    /** Kind 8: the auto-renew settings page's body; target holds the dialog's state. */
    public X0_2(L.a0_2 status, theme.ThemeColors theme, L.a0_2 dialogState, int kind) {
        super(2);
        this.scope = null;
        this.preferences = null;
        this.context = null;
        this.kind = kind;
        this.viewModel = null;
        this.todo = null;
        this.target = dialogState;
        this.titleEdit = null;
        this.notesState = null;
        this.colors = null;
        this.notesViewModel = null;
        this.onRetry = null;
        this.result = null;
        this.statusState = status;
        this.themeColors = theme;
    }

    @Override
    public final Object invoke(Object hour, Object minute) {
        if (this.kind == 8) {
            new app.flow.ScreenContent(this.statusState, this.themeColors, this.target, 8)
                    .invoke(null, null, (androidx.compose.runtime.Composer) hour, 0);
            return D3.m_2.a;
        }
        if (this.kind == 7) {
            app.dispatch2.PlannerButtons.plannerTextButton(() -> {
                this.onRetry.invoke(((com.pd.earbuds2.membership.PurchaseResult.PendingPayment) this.result).getOrderId());
                return D3.m_2.a;
            }, com.pd.earbuds2.R.string.membership_payment_recheck, hour);
            return D3.m_2.a;
        }
        if (this.kind == 5) {
            app.notes.NotesPageBodiesKt.NotesListBody(this.notesState, this.colors, this.notesViewModel,
                    (androidx.compose.runtime.Composer) hour, 0);
            return D3.m_2.a;
        }
        if (this.kind == 11) {
            app.dispatch2.PlannerButtons.plannerTextButton(() -> {
                this.titleEdit.invoke(this.target.getValue());
                return D3.m_2.a;
            }, com.pd.earbuds2.R.string.todo_action_save, hour);
            return D3.m_2.a;
        }
        if (this.kind == 10) {
            long reminderAtMillis = ((Number) hour).longValue();
            boolean repeat = (Boolean) minute;
            this.target.setValue(null);
            app.dispatch2.CalendarViewModel vm = this.viewModel;
            com.pd.earbuds2.todo.Todo item = this.todo;
            b4.B_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null,
                    (s, c) -> app.dispatch2.SetTodoReminderKt.setTodoReminder(vm, item, reminderAtMillis, repeat, c), 3);
            return D3.m_2.a;
        }
        int h = ((Number) hour).intValue();
        int m = ((Number) minute).intValue();
        b4.B_2.s(this.scope, null, null, (s, c) -> app.ui4.AppContextKt.saveDailyTodoTime(this.preferences, this.context, h, m, c), 3);
        return D3.m_2.a;
    }
}
