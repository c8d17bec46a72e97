package app.nav.graph

class BondRefreshJob(private val refresh: AppViewModel) {
  /**
   * Any failure from refresh() propagates to the caller; nothing here catches it.
   */
  suspend fun refreshTick() {
    refresh.authRepository.refresh()
  }
}
