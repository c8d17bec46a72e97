/*
 * Settles one chat AI task under the dispatcher mutex, which EnsureBillingTask also takes, so the
 * two never overlap.
 */
package app.voicechat

import com.pd.earbuds2.membership.MembershipRepository
import kotlinx.coroutines.sync.withLock

internal class SettleChatTask(
    private val viewModel: VoiceChatViewModel
) {
    suspend fun run() {
        viewModel.dispatcher.withLock {
            MembershipRepository.settleAiTaskDirect("chat", 1)
        }
    }
}
