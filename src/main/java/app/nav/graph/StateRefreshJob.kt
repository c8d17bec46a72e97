/*
 * Invoking this ignores its scope argument and suspends on the auth repository refresh.
 */
package app.nav.graph

import kotlinx.coroutines.CoroutineScope

class StateRefreshJob(private val refresh: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refresh.authRepository.refresh()
    }
}
