package app.nav.graph

import kotlinx.coroutines.CoroutineScope

/** 关闭抽屉，失败时忽略。 */
suspend fun AppViewModel.onAppInit() {
    // Any failure from close is swallowed, so the caller always continues.
    runCatching {
        drawerState.close()
    }
}

/** The launched form of the function above, as AppViewModel's callers start it. */
class GuardedCollectJob(private val appVm: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = appVm.onAppInit()
}
