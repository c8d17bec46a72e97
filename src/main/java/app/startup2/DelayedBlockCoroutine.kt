/*
 * Runs block in a child coroutine for at most 5000 ms, swallowing failures, and returns when that
 * child ends.
 */
package app.startup2

import android.content.Context
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

suspend fun delayedBlockCoroutine(context: Context, block: suspend () -> Unit) {
    coroutineScope {
        launch {
            withTimeoutOrNull(5000L) { runCatching { block() } }
        }
    }
}
