package app.voicechat

import app.duplex.DuplexSession
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that sends one audio chunk through the call session. */
internal fun VoiceChatSession.sendBytesCoroutine(audio: ByteArray): suspend CoroutineScope.() -> Unit =
    { activeCall?.let { DuplexSession.sendAudio(it, audio) } }
