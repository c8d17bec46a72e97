package resume

/** Holds an action that MainActivity runs on every resume while it is set. */
object ResumeHooks {
    @JvmStatic
    var pendingAction: (() -> Unit)? = null
}
