/*
 * Invoking this ignores its scope argument and just refreshes the auth repository.
 */
package app.nav.graph

import kotlinx.coroutines.CoroutineScope

class BondRefreshJob(private val refresh: AppViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    refresh.authRepository.refresh()
  }
}
