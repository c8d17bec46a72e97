/*
 * Initializes HistorySyncRepository with the context before calling refreshTodos; exceptions reach
 * the caller.
 */
package app.startup2

import android.content.Context
import com.pd.earbuds2.history.HistorySyncRepository

suspend fun historySyncCoroutine(context: Context) {
    HistorySyncRepository.init(context)
    HistorySyncRepository.refreshTodos()
}
