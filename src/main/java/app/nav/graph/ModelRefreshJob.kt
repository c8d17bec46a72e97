/*
 * Each refreshTick suspends on the view model's auth repository refresh.
 */
package app.nav.graph

class ModelRefreshJob(private val refresh: AppViewModel) {
  suspend fun refreshTick() {
    refresh.authRepository.refresh()
  }
}
