/*
 * Suspends the caller for the given milliseconds; StartupManager's default delayTask.
 */
package app.startup2

suspend fun delayCoroutine(delayMillis: Long) {
    kotlinx.coroutines.delay(delayMillis)
}
