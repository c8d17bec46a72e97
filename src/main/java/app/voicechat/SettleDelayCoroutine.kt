package app.voicechat

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that resumes listening after a 300 ms settle delay. */
internal fun VoiceChatController.settleDelayCoroutine(): suspend CoroutineScope.() -> Unit =
    { captureAudio(300L) }
