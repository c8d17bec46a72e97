package app.dispatch2

import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.todo.Todo
import com.pd.earbuds2.todo.TodoReminderScheduler

/**
 * 更新待办标题（保留其他字段不变）。
 */
internal suspend fun updateTodoTitle(
    viewModel: CalendarViewModel,
    todo: Todo,
    newTitle: String,
) {
    val updated = todo.copy(content = newTitle)
    val saved = CalendarViewModel.getTodoStore(viewModel).updateData(updated)
    HistorySyncRepository.uploadTodoAsync(saved)
    if (saved.reminderAtMillis > System.currentTimeMillis() && !saved.hasDone) {
        TodoReminderScheduler.schedule(viewModel.appContext, saved)
    }
    viewModel.refreshSelectedDay()
}
