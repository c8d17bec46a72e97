package C;

import app.dispatch2.CalendarViewModel;

import com.pd.earbuds2.todo.Todo;

/**
 * The app's merged lambda C.o_2 as far as built files use it: kind 14, the planner's title edit
 * (TodoComposables.TodoActions): it gets the edited title, closes the actions dialog (its todo state)
 * and keeps the title on the todo (app.dispatch2.updateTodoTitle).
 */
public final class o_2 extends kotlin.jvm.internal.Lambda implements Q3.c_2 {
    public final CalendarViewModel viewModel;
    public final Todo todo;
    public final L.a0_2 selected;
    public final int kind;

    public o_2(CalendarViewModel viewModel, Todo todo, L.a0_2 selected, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.todo = todo;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object title) {
        String newTitle = (String) title;
        this.selected.setValue(null);
        CalendarViewModel vm = this.viewModel;
        Todo item = this.todo;
        b4.B_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null,
                (s, c) -> app.dispatch2.UpdateTodoTitleKt.updateTodoTitle(vm, item, newTitle, c), 3);
        return D3.m_2.a;
    }
}
