/*
 * Initializes HistorySyncRepository with the context, then flushes its pending entries, in that
 * order on every invoke.
 */
package app.startup2

import android.content.Context
import com.pd.earbuds2.history.HistorySyncRepository

internal class HistoryFlushJob {
    suspend operator fun invoke(context: Context) {
        HistorySyncRepository.init(context)
        HistorySyncRepository.flushPending()
    }
}
