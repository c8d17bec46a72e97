/*
 * After a 120 ms delay, stops the chat session only if the mutex is free right now; the finally
 * block clears promptInFlight and refreshes the foreground service whatever happens.
 */
package app.voicechat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class IdleTimeoutTask(
    private val viewModel: VoiceChatViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(120L)
        try {
            // Stop the session only if the lock is free; otherwise fall back to idle while still connecting.
            if (viewModel.mutex.tryLock()) {
                try {
                    // The inner finally releases the mutex even when stop throws.
                    viewModel.chatSession.stop()
                } finally {
                    viewModel.mutex.unlock()
                }
            } else if (viewModel.stateFlow.value.status == AgentStatus.Connecting) {
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(status = AgentStatus.Idle)
            }
        } finally {
            viewModel.promptInFlight.set(false)
            viewModel.updateForegroundService()
        }
    }
}
