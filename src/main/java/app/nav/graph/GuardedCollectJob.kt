package app.nav.graph

/** 关闭抽屉，失败时忽略。 */
suspend fun AppViewModel.onAppInit() {
    // Any failure from close is swallowed, so the caller always continues.
    runCatching {
        drawerState.close()
    }
}
