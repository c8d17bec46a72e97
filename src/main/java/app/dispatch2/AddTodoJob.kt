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
    // Adding to a set leaves it unchanged when the day is already marked.
    viewModel.markedDates = viewModel.markedDates + day.date
    viewModel.buildWeekDays()
    viewModel.refreshSelectedDay()
}

/** The planner's add as a launch block (TodoComposables.submitTodo): [addTodoJob] with the typed title. */
internal class AddTodoJob(
    private val viewModel: CalendarViewModel,
    private val day: CalendarDay,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = addTodoJob(viewModel, day, title)
}
