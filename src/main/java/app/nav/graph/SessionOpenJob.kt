package app.nav.graph

/** 打开抽屉。 */
suspend fun onConnectionCheck(appVm: AppViewModel) {
    // Suspends until the drawer's open animation finishes or is cancelled.
    appVm.drawerState.open()
}
