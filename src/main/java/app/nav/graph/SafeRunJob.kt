package app.nav.graph

class SafeRunJob(private val refresh: AppViewModel) {
    suspend fun refreshTick() {
        // runCatching discards any exception, so a failed refresh returns normally and the caller
        // can't tell.
        runCatching {
            refresh.authRepository.refresh()
        }
    }
}
