/*
 * Runs replaceable hooks in a fixed order on the application context: pre-start, init, the
 * dependency provider's UserManager initialize, then post-init, ready and complete. Each hook is a
 * volatile field, so a replacement set on another thread is seen by the next initialize.
 */
package app.startup2

import android.content.Context
import app.device.UserManager

/**
 * Shared startup sequence, run with the application context.
 */
object AppInitializer {
    @JvmField
    @Volatile
    var preStartHook: () -> Unit = RecordState.PRE_START

    @JvmField
    @Volatile
    var initHook: RecordingExceptionHandler = RecordingExceptionHandler()

    @JvmField
    @Volatile
    var dependencyProvider: ErrorReportCoroutine = ErrorReportCoroutine.DEFAULT

    @JvmField
    @Volatile
    var postInitHook: () -> Unit = RecordState.POST_INIT

    @JvmField
    @Volatile
    var readyHook: () -> Unit = RecordState.READY

    @JvmField
    @Volatile
    var completeHook: () -> Unit = RecordState.COMPLETE

    suspend fun initialize(context: Context) {
        val ctx = context.applicationContext
        // Only the pre-start hook's failure is swallowed. A throw from any later step, including a
        // provider result that is not a UserManager, ends initialize.
        runCatching { preStartHook.invoke() }
        initHook.invoke(ctx)
        (dependencyProvider.invoke(ctx) as UserManager).initialize()
        postInitHook.invoke()
        readyHook.invoke()
        completeHook.invoke()
    }
}
