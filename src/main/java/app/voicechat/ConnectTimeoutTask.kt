/*
 * Plays the verify-start prompt without changing status, with the audio route kept open after
 * release: it acquires capture, passes 1500 ms to awaitCommunicationMode, plays the prompt, waits
 * four seconds, then calls the once-only callback.
 */
package app.voicechat

import app.velsavan.BluetoothVoiceCapture
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

internal class ConnectTimeoutTask(
    private val viewModel: VoiceChatViewModel
) {
    suspend fun run() {
        val hasWaitingPrompt = AtomicBoolean(false)
        val waitingPromptHandled = LaunchOnceLambda(launched = hasWaitingPrompt, viewModel = viewModel, kind = 0)
        try {
            runCatching {
                BluetoothVoiceCapture.acquireCaptureConfig(viewModel.getApplication(), keepAudioRouteOpenAfterRelease = true)
            }
            viewModel.awaitCommunicationMode(1500L)
            viewModel.playPrompt(R.raw.verify_start, waitingPromptHandled)
            delay(4000L)
            waitingPromptHandled()
        } catch (e: CancellationException) {
            // Only cancellation clears promptInFlight and refreshes the foreground service here;
            // normal completion skips this cleanup.
            viewModel.promptInFlight.set(false)
            viewModel.updateForegroundService()
            throw e
        }
    }
}
