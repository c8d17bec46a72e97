package app.dispatch2

import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.todo.Todo
import com.pd.earbuds2.todo.TodoReminderScheduler

internal suspend fun deleteTodoJob(
    todo: Todo,
    viewModel: CalendarViewModel,
) {
    CalendarViewModel.getTodoStore(viewModel).deleteItem(todo)
    HistorySyncRepository.deleteTodoAsync(todo.id)
    TodoReminderScheduler.cancel(viewModel.appContext, todo.id)
    viewModel.markedDates = CalendarViewModel.getTodoStore(viewModel).getAll().map { it.date }.toSet()
    viewModel.buildWeekDays()
    viewModel.refreshSelectedDay()
}
