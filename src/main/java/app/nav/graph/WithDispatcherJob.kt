/*
 * Runs AppInitializer.initialize with the view model's context after switching to Dispatchers.IO,
 * so the caller suspends instead of doing the work on its own thread.
 */
package app.nav.graph

import kotlinx.coroutines.CoroutineScope
import app.startup2.AppInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithDispatcherJob(private val refresh: AppViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; withContext makes its own scope on the IO dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        AppInitializer.initialize(refresh.context)
    }
}
