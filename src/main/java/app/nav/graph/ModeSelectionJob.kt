package app.nav.graph

/** 模式选择：本地标记已选择后关闭抽屉。 */
suspend fun AppViewModel.onModeSelected() {
    // The flag is stored before closing, so it persists even if close fails.
    userPreferences.setModeSelected(true)
    drawerState.close()
}
