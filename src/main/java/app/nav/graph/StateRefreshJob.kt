package app.nav.graph

class StateRefreshJob(private val refresh: AppViewModel) {
    /**
     * Suspends until refresh() returns; exceptions are not caught and reach the caller.
     */
    suspend fun refreshTick() {
        refresh.authRepository.refresh()
    }
}
