/*
 * Each refreshTick suspends on the view model's auth repository refresh.
 */
package app.nav.graph

class ProfileRefreshJob(private val refresh: AppViewModel) {
  suspend fun refreshTick() {
    refresh.authRepository.refresh()
  }
}
