/*
 * Holds the splash screen for at least 800 ms, running the callback with loading set when the user
 * is logged in, then routes to onOnline or onOffline.
 */
package app.login

import android.content.Context
import app.device.UserManager
import app.runtime.MutableValue
import kotlinx.coroutines.delay

/**
 * 启动页延迟：至少等待 800 毫秒，再按登录状态回调.
 */
suspend fun splashDelay(
    context: Context,
    callback: suspend () -> Unit,
    onOnline: () -> Unit,
    onOffline: () -> Unit,
    loading: MutableValue
) {
    val startTime = System.currentTimeMillis()

    if (UserManager.instance == null) {
        UserManager.instance = UserManager(context.applicationContext)
    }
    val userManager = UserManager.instance!!

    if (userManager.isLoggedIn) {
        loading.value = true
        callback()
    }

    // Time spent in the callback counts toward the 800 ms: if it took 300 ms, only 500 ms more is
    // waited.
    val elapsedTime = System.currentTimeMillis() - startTime
    if (elapsedTime < 800) {
        delay(800 - elapsedTime)
    }

    // Login state is read again after the callback, so the callback can change which branch runs.
    if (userManager.isLoggedIn) {
        onOnline()
    } else {
        onOffline()
    }
}
