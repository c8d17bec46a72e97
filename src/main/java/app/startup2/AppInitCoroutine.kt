/*
 * Runs StartupManager's history-sync and report slots in order, ignoring failures.
 */
package app.startup2

import android.content.Context

suspend fun appInitCoroutine(context: Context) {
    runCatching { StartupManager.historySyncTask(context) }
    runCatching { StartupManager.reportTask(context) }
}
