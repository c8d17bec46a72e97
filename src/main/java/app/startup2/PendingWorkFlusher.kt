package app.startup2

import android.content.Context
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.todo.TodoReminderScheduler

/**
 * Completes pending business IO:
 * 1. Flush the pending history sync queue.
 * 2. Cancel all local reminders.
 */
internal class PendingWorkFlusher(private val appContext: Context) {
    suspend operator fun invoke() {
        // Init comes first, so flushPending runs on a repository set up with this context.
        HistorySyncRepository.init(appContext)
        HistorySyncRepository.flushPending()
        TodoReminderScheduler.cancelAll(appContext)
    }
}
