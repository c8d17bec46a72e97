/*
 * Wraps an AuthRepository so doRefresh forwards straight to its refresh.
 */
package app.nav.graph

import app.flow.AuthRepository

class RefreshJob(private val callback: AuthRepository) {
    suspend fun doRefresh() {
        callback.refresh()
    }
}
