package app.nav.graph

import kotlinx.coroutines.CoroutineScope

class SafeRunJob(private val refresh: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching drops any exception from the refresh, so it is never rethrown to the
        // invoker.
        runCatching {
            refresh.authRepository.refresh()
        }
    }
}
