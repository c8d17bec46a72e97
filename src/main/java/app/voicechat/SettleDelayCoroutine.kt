package app.voicechat

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that resumes listening after a 300 ms settle delay. */
internal fun VoiceChatSession.settleDelayCoroutine(): suspend CoroutineScope.() -> Unit =
    { resumeListening(300L) }
