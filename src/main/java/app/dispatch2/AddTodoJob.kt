package app.dispatch2

import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.todo.Todo

internal suspend fun addTodoJob(
    viewModel: CalendarViewModel,
    day: CalendarDay,
    title: String,
) {
    val todo =
        Todo(
            groupName = "default",
            content = title,
            date = day.date,
        )
    CalendarViewModel.getTodoStore(viewModel).insertData(todo).let {
        HistorySyncRepository.uploadTodoAsync(it)
    }
    viewModel.markedDates = viewModel.markedDates + day.date
    viewModel.buildWeekDays()
    viewModel.refreshSelectedDay()
}
