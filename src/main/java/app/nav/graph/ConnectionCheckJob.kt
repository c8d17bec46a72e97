/*
 * Runs the given suspending block directly in the caller's coroutine.
 */
package app.nav.graph

/** 执行传入的挂起任务。 */
suspend fun rememberConnectionCheckJob(block: suspend () -> Unit) {
    block()
}
