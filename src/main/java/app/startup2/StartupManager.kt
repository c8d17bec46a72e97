/*
 * Holds swappable startup task slots and runs them in a fixed order, wrapping each in runCatching
 * so one failure does not stop the rest. runStartup makes one pass, waits via delayTask, then
 * repeats reportTask and the given task; runDelayedStartup runs initTask, then the given block
 * under a time limit.
 */
package app.startup2

import android.content.Context
import app.nav.graph.InitTask
import kotlinx.coroutines.withTimeout

object StartupManager {

    @Volatile
    var initTask: suspend (Context) -> Unit = MinutesRecord2Coroutine

    @Volatile
    var secondaryTask: suspend (Context) -> Unit = RecordingSession2Coroutine

    @Volatile
    var reportTask: (Context) -> Unit = ErrorReportCoroutine

    @Volatile
    var delayTask: suspend (Long) -> Unit = ::delayCoroutine

    @Volatile
    var vendorConfigTask: suspend (Context) -> Unit = ::vendorConfigRefreshCoroutine

    @Volatile
    var membershipTask: suspend (Context) -> Unit = ::membershipRefreshCoroutine

    @Volatile
    var deviceSyncTask: suspend (Context) -> Unit = ::deviceSyncCoroutine

    @Volatile
    var historySyncTask: suspend (Context) -> Unit = ::historySyncCoroutine

    @Volatile
    var userProfileTask: suspend (Context) -> Unit = ::userProfileRefreshCoroutine

    @Volatile
    var cleanupTask: () -> Unit = RecordState2Lambda_speedItem

    suspend fun runStartup(context: Context, _3sTask: InitTask) {
        // Every task receives the application context, not the passed one.
        val appContext = context.applicationContext
        runCatching { initTask(appContext) }
        runCatching { secondaryTask(appContext) }
        runCatching { deviceSyncTask(appContext) }
        runCatching { cleanupTask() }
        runCatching { userProfileTask(appContext) }
        runCatching { vendorConfigTask(appContext) }
        runCatching { reportTask(appContext) }
        runCatching { (_3sTask as suspend () -> Unit)() }
        // Second report pass after a 15-second pause
        delayTask(15_000)
        runCatching { reportTask(appContext) }
        runCatching { (_3sTask as suspend () -> Unit)() }
    }

    suspend fun runDelayedStartup(context: Context, block: InitTask) {
        val appContext = context.applicationContext
        // initTask runs here without a time limit (once: runStartup runs it once too).
        runCatching { initTask(appContext) }
        // Past 5000 ms this throws TimeoutCancellationException to the caller, while the inner
        // withTimeoutOrNull returns null.
        withTimeout(5_000L) {
            delayedBlockCoroutine(appContext, block as suspend () -> Unit)
        }
    }
}
