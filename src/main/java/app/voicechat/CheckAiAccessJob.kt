/*
 * Checks that a duplex API key is set, starts the chat session and audio routing, then handles
 * billing, reporting each outcome through the view model's state and foreground service. The
 * caller must already hold viewModel.mutex, because the finally block unlocks it on every path,
 * including the early return and any exception.
 */
package app.voicechat

import app.duplex.AppConfig
import com.pd.earbuds2.R
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.membership.AiAccessResult
import com.pd.earbuds2.membership.AiFeatureAccess

/** Check the API key and billing, then start the session; the lock is always released. */
internal class CheckAiAccessJob(
    private val viewModel: VoiceChatViewModel
) {
    suspend operator fun invoke() {
        try {
            // A blank key shows an error, sets the status back to Idle and returns before any
            // session starts.
            if (AppConfig.settings.doubaoDuplexApiKey.isBlank()) {
                ApiUserError.show(viewModel.appContext().getString(R.string.chat_key_missing))
                viewModel.mutableState.value = viewModel.mutableState.value.copy(status = AgentStatus.Idle)
                viewModel.updateForegroundService()
                return
            }
            viewModel.chatSession.startSession()
            viewModel.audioRouter.activate()
            if (viewModel.chatSession.needsBilling()) {
                if (AiFeatureAccess.ensureBilling("chat", 1) is AiAccessResult.NeedBilling) {
                    viewModel.chatSession.recordBilling()
                    viewModel.mutableState.value = viewModel.mutableState.value.copy(status = AgentStatus.Idle)
                    viewModel.updateForegroundService()
                }
            } else {
                viewModel.updateForegroundService()
            }
        } finally {
            viewModel.mutex.unlock()
        }
    }
}
