package app.voicechat

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that sends one audio chunk through the call session. */
internal fun VoiceChatSession.sendBytesCoroutine(audio: ByteArray): suspend CoroutineScope.() -> Unit =
    { activeCall?.let { app.duplex.DuplexSession.sendAudio(it, audio) } }
