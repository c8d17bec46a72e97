/*
 * Syncs the drawer with the route: on "home", a true isLoading is consumed once by setting it
 * false before opening, so later calls don't reopen the drawer.
 */
package app.nav.graph

import androidx.compose.material3.DrawerState

/** 回到首页且有待处理标记时清除标记并打开抽屉；离开首页时收起已打开的抽屉。 */
internal suspend fun flechaInicial(routeHome: String, appVm: AppViewModel, drawerState: DrawerState) {
    if (routeHome == "home") {
        if (appVm.isLoading.value == true) {
            appVm.setLoading(false)
            drawerState.open()
        }
    } else if (drawerState.isOpen) {
        drawerState.close()
    }
}
