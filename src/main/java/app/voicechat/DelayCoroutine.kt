package app.voicechat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Coroutine body that only waits 300 ms. */
internal fun delayCoroutine(): suspend CoroutineScope.() -> Unit = { delay(300L) }
