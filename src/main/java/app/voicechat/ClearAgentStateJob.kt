/*
 * Clears one assistant's history and UI, then restarts the current assistant kind.
 */
package app.voicechat

import app.device2.AppUtils
import app.duplex.AgentType
import kotlinx.coroutines.CoroutineScope

/** Clear state for the assistant backing [agentId]. */
internal class ClearAgentStateJob(
    private val viewModel: VoiceChatViewModel,
    private val agentId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isBusy()) viewModel.stopAndWait()
        viewModel.promptFlow.value = agentId
        val kind = viewModel.assistantKindState.value
        val conv = viewModel.conversation
        // The key pairs kind with agentId, so only this assistant's session id and timestamp are
        // removed, while promptHistory is cleared whole.
        val agentKey = AppUtils.getAgentKey(kind, agentId)
        conv.messagesFor(kind, agentId).clear()
        conv.sessionIds.remove(agentKey)
        conv.createdAts.remove(agentKey)
        conv.promptHistory.clear()
        viewModel.mutableState.value = HomeVoiceUi(AgentStatus.Idle, emptyList(), null)
        // LINGXI stops the call session only when the mutex is free and skips the stop otherwise.
        // Other kinds are saved as LINGCE and start listening. Both branches return early if
        // checkAiAccess returns false.
        if (viewModel.assistantKindState.value == AgentType.LINGXI) {
            if (!viewModel.checkAiAccess()) return
            if (viewModel.mutex.tryLock()) {
                try {
                    viewModel.callSession.stop()
                } finally {
                    viewModel.mutex.unlock()
                }
            }
        } else {
            viewModel.prefs.setAssistantKind(AgentType.LINGCE)
            if (!viewModel.checkAiAccess()) return
            viewModel.startListening()
        }
    }
}
