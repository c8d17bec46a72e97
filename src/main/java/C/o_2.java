package C;

import app.dispatch2.CalendarViewModel;

import com.pd.earbuds2.todo.Todo;

/**
 * The app's merged lambda C.o_2 as far as built files use it: kind 14, the planner's title edit
 * (TodoComposables.TodoActions): it gets the edited title, closes the actions dialog (its todo state)
 * and keeps the title on the todo (app.dispatch2.updateTodoTitle); kind 5, navigation-compose's DialogHost effect
 * (SessionScreenContent case 1): the dialog's entry joins the dialogs to dispose, and on dispose its transition
 * completes on the dialog navigator and it leaves that list.
 */
public final class o_2 extends kotlin.jvm.internal.Lambda implements Q3.c_2 {
    public final CalendarViewModel viewModel;
    public final Todo todo;
    public final L.a0_2 selected;
    public final int kind;
    public final V.r_2 dialogs;
    public final K1.k_2 entry;
    public final L1.o_2 navigator;

    public o_2(CalendarViewModel viewModel, Todo todo, L.a0_2 selected, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.todo = todo;
        this.selected = selected;
        this.kind = kind;
        this.dialogs = null;
        this.entry = null;
        this.navigator = null;
    }

    public o_2(V.r_2 dialogs, K1.k_2 entry, L1.o_2 navigator, int kind) {
        super(1);
        this.viewModel = null;
        this.todo = null;
        this.selected = null;
        this.kind = kind;
        this.dialogs = dialogs;
        this.entry = entry;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object title) {
        if (this.kind == 5) {
            this.dialogs.real.add(this.entry.entry);
            return (androidx.compose.runtime.DisposableEffectResult) () -> {
                this.navigator.onTransitionComplete(this.entry);
                this.dialogs.remove(this.entry.entry);
            };
        }
        String newTitle = (String) title;
        this.selected.setValue(null);
        CalendarViewModel vm = this.viewModel;
        Todo item = this.todo;
        b4.B_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null,
                (s, c) -> app.dispatch2.UpdateTodoTitleKt.updateTodoTitle(vm, item, newTitle, c), 3);
        return D3.m_2.a;
    }
}
