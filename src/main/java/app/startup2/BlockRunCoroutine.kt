/*
 * Runs a suspending block, discarding its result and any thrown exception.
 */
package app.startup2

suspend fun blockRunCoroutine(block: suspend () -> Unit) {
    runCatching { block() }
}
