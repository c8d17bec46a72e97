/*
 * Starts a translation or recording session for agentId by resetting lingce state, waiting, then
 * emitting the matching start event on commandFlow. Other modes only reset and wait.
 */
package app.voicechat

import app.proactive.ProactiveMode
import com.pd.earbuds2.ui.voice.VoiceChatForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Launch a new session (translation or recording) for [agentId]. */
class VoiceChatStartJob(
    private val kind: ProactiveMode,
    private val viewModel: VoiceChatViewModel,
    private val agentId: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only RECORDING marks the foreground service as running and starts it, and it does this
        // before the reset and the delay.
        if (kind == ProactiveMode.RECORDING) {
            VoiceChatForegroundService.isRunning = true
            VoiceAudioFocus.startService(viewModel.appContext(), 3)
        }
        viewModel.resetLingce()
        delay(500)
        when (kind) {
            ProactiveMode.TRANSLATION ->
                viewModel.commandFlow.emit(StartTranslationEvent(agentId))
            ProactiveMode.RECORDING ->
                viewModel.commandFlow.emit(StartRecordingEvent(agentId))
            else -> Unit
        }
    }
}
