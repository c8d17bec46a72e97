/*
 * Each refreshTick runs AppInitializer.initialize with the view model's context.
 */
package app.nav.graph

import app.startup2.AppInitializer

class ServiceInitJob(private val refresh: AppViewModel) {
    suspend fun refreshTick() {
        AppInitializer.initialize(refresh.context)
    }
}
