package app.dispatch2

import com.pd.earbuds2.todo.TodoReminderScheduler

internal suspend fun rescheduleRemindersJob(viewModel: CalendarViewModel) {
    val now = System.currentTimeMillis()
    val store = CalendarViewModel.getTodoStore(viewModel)
    store.getAll()
        .filter { !it.hasDone && it.reminderAtMillis > now }
        .forEach { TodoReminderScheduler.schedule(viewModel.appContext, it) }
}
