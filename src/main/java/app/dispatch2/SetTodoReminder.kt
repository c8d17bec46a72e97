package app.dispatch2

import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.todo.Todo
import com.pd.earbuds2.todo.TodoReminderScheduler

/** The reminder dialog's save (J.X0_2 kind 10): keeps the time and repeat, uploads, and arms or cancels the alarm. */
internal suspend fun setTodoReminder(
    viewModel: CalendarViewModel,
    todo: Todo,
    reminderAtMillis: Long,
    repeat: Boolean,
) {
    val updated = todo.copy(reminderAtMillis = reminderAtMillis, reminderRepeat = repeat)
    val saved = CalendarViewModel.getTodoStore(viewModel).updateData(updated)
    HistorySyncRepository.uploadTodoAsync(saved)
    if (saved.reminderAtMillis > System.currentTimeMillis() && !saved.hasDone) {
        TodoReminderScheduler.schedule(viewModel.appContext, saved)
    } else {
        TodoReminderScheduler.cancel(viewModel.appContext, saved.id)
    }
    viewModel.refreshSelectedDay()
}
