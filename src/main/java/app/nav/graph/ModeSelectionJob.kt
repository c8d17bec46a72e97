package app.nav.graph

import kotlinx.coroutines.CoroutineScope

/** 模式选择：本地标记已选择后关闭抽屉。 */
suspend fun AppViewModel.onModeSelected() {
    // The flag is stored before closing, so it persists even if close fails.
    userPreferences.setModeSelected(true)
    drawerState.close()
}

/** The launched form of the function above, as AppViewModel's callers start it. */
class ModeSelectionJob(private val appVm: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = appVm.onModeSelected()
}
