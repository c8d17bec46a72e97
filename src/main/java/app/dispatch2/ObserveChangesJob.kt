package app.dispatch2

import com.pd.earbuds2.todo.TodoStore
import app.flow2.o_2

internal suspend fun observeChangesJob(viewModel: CalendarViewModel) {
    TodoStore.changes.collect(o_2(viewModel, 2))
}
