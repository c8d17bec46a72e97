package app.device

import androidx.compose.runtime.MutableState
import com.pd.earbuds2.todo.TodoReminderBus

/**
 * 收集待办提醒事件并写入界面状态。
 */
suspend fun collectTodoRemindersForTts(reminder: MutableState<Any?>) {
    // Suspends while the bus emits, and each event overwrites the last.
    TodoReminderBus.events.collect { reminder.value = it }
}
