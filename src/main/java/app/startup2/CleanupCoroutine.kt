package app.startup2

/** The step TokenRecoveryManager runs before routing a recovery (its beforeRoute). */
object CleanupCoroutine {
    @JvmField
    val action: () -> Unit = {}
}
