package app.dispatch2

import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.todo.Todo
import com.pd.earbuds2.todo.TodoReminderScheduler

internal suspend fun toggleTodoDone(todo: Todo, viewModel: CalendarViewModel) {
    val updated = todo.copy(hasDone = !todo.hasDone)
    val saved = CalendarViewModel.getTodoStore(viewModel).updateData(updated)
    HistorySyncRepository.uploadTodoAsync(saved)
    if (updated.hasDone) {
        TodoReminderScheduler.cancel(viewModel.appContext, todo.id)
    } else if (saved.reminderAtMillis > System.currentTimeMillis()) {
        TodoReminderScheduler.schedule(viewModel.appContext, saved)
    }
    // The date does not change, so the marks need no rebuild.
    viewModel.refreshSelectedDay()
}

/** The todo row's tick as a launch block (DispatchLambda kind 1): [toggleTodoDone]. */
internal class TodoJob(
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val todo: Todo,
    private val viewModel: CalendarViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = toggleTodoDone(todo, viewModel)
}
