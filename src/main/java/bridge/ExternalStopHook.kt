package bridge

/**
 * Stop request from outside the voice screen. The voice view model points [callback] at its own
 * stop while it lives and resets it to a no-op when it is cleared.
 */
object ExternalStopHook {
    @JvmField
    @Volatile
    var callback: () -> Unit = {}
}
