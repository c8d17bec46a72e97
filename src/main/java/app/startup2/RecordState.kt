package app.startup2

/** AppInitializer's default step hooks: each does nothing until a caller sets its own. */
object RecordState {
    @JvmField
    val PRE_START: () -> Unit = {}

    @JvmField
    val POST_INIT: () -> Unit = {}

    @JvmField
    val READY: () -> Unit = {}

    @JvmField
    val COMPLETE: () -> Unit = {}
}
