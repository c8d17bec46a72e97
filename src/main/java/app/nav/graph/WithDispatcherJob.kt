package app.nav.graph

import app.startup2.AppInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithDispatcherJob(private val refresh: AppViewModel) {
    /**
     * Switches to Dispatchers.IO, so initialize runs there whichever dispatcher the caller uses.
     */
    suspend fun refreshTick() = withContext(Dispatchers.IO) {
        AppInitializer.initialize(refresh.context)
    }
}
