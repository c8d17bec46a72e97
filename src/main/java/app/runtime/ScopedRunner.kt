package app.runtime

import kotlinx.coroutines.CoroutineScope

/** Runs [action] with the calling scope and [config]. */
class ScopedRunner(
    @JvmField val action: TextSpanStyle,
    @JvmField val config: RunnerConfig,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The caller's scope is passed first, then the stored config.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action.invoke(scope, config)
    }
}
