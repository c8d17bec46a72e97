package app.startup2

import android.content.Context
import com.pd.earbuds2.todo.TodoReminderScheduler

/**
 * Cancels all local reminders.
 */
internal class ReminderCancelTask(private val appContext: Context) {
    /**
     * The same reminder cancellation PendingWorkFlusher does last, without flushing history.
     */
    suspend operator fun invoke() {
        TodoReminderScheduler.cancelAll(appContext)
    }
}
