/*
 * Runs the connect step: sets status to Connecting, opens the Bluetooth capture route, waits on
 * communication mode, plays the verify-start prompt, and after four seconds calls the once-only
 * callback itself.
 */
package app.voicechat

import app.velsavan.BluetoothVoiceCapture
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

internal class ConnectAndVerifyTask(
    private val viewModel: VoiceChatViewModel
) {
    suspend fun run() {
        val hasBillingPrompt = AtomicBoolean(false)
        // The same flag is read in finally: while it is still false, that block clears
        // promptInFlight and drops Connecting back to Idle.
        val billingPromptHandled = LaunchOnceLambda(launched = hasBillingPrompt, viewModel = viewModel, kind = 1)
        try {
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(status = AgentStatus.Connecting, error = null)
            runCatching {
                // Failures from acquiring the capture config are swallowed, so the prompt still
                // plays.
                BluetoothVoiceCapture.acquireCaptureConfig(viewModel.getApplication(), keepAudioRouteOpenAfterRelease = false)
            }
            viewModel.awaitCommunicationMode(1500L)
            viewModel.playPrompt(R.raw.verify_start, billingPromptHandled)
            delay(4000L)
            billingPromptHandled()
        } catch (e: CancellationException) {
            // Only a status that is still Connecting is reset before the cancellation is rethrown.
            if (viewModel.stateFlow.value.status == AgentStatus.Connecting) {
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(status = AgentStatus.Idle)
            }
            throw e
        } finally {
            if (!hasBillingPrompt.get()) {
                viewModel.promptInFlight.set(false)
                if (viewModel.stateFlow.value.status == AgentStatus.Connecting) {
                    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(status = AgentStatus.Idle)
                }
                viewModel.updateForegroundService()
            }
        }
    }
}
