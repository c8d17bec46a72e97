/*
 * While holding the view model's dispatcher mutex, checks chat access and, on NeedBilling, records
 * billing on the chat session and sets status to Idle with the error cleared.
 */
package app.voicechat

import com.pd.earbuds2.membership.AiAccessResult
import com.pd.earbuds2.membership.AiFeatureAccess
import kotlinx.coroutines.sync.withLock

internal class EnsureBillingTask(
    private val viewModel: VoiceChatViewModel
) {
    suspend fun run() {
        viewModel.dispatcher.withLock {
            if (AiFeatureAccess.ensureBilling("chat", 1) is AiAccessResult.NeedBilling) {
                viewModel.chatSession.recordBilling()
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(status = AgentStatus.Idle, error = null)
            }
        }
    }
}
