package app.nav.graph

import kotlinx.coroutines.CoroutineScope

/** 打开抽屉。 */
suspend fun onConnectionCheck(appVm: AppViewModel) {
    // Suspends until the drawer's open animation finishes or is cancelled.
    appVm.drawerState.open()
}

/** The launched form of the function above, as AppViewModel's callers start it. */
class SessionOpenJob(private val appVm: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onConnectionCheck(appVm)
}
