package app.flow

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.duplex.AgentType
import app.voicechat.ApplyPromptTask
import app.voicechat.ClearDataTask
import app.voicechat.SendRequestTask
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.data.ConversationSession
import kotlinx.coroutines.launch

/**
 * The chat history page's sessions of one agent ([agentId]; blank: the assistant kind's own), written
 * from ScreenContent case 4, its delete dialog's confirm button: the delete runs on the voice view
 * model's conversation, for an agent through SendRequestTask (every store key of the kind and agent, and
 * the server's copy), for LINGCE's own sessions as the first commit's confirm of that dialog (the
 * left-out ScreenActionRunner kind 2) does, through ApplyPromptTask (the page opened them as lingceSessionId).
 */
class ConversationViewModel(val viewModel: VoiceChatViewModel, val agentId: String) {
    fun deleteSession(id: String) {
        viewModel.viewModelScope.launch {
            when {
                agentId.isNotBlank() -> SendRequestTask(viewModel, agentId, id).run()
                // LINGXI's own sessions (listed here too) go as the drawer deletes them (ClearDataTask).
                viewModel.assistantKindState.value == AgentType.LINGXI -> ClearDataTask(viewModel, id)(this)
                else -> ApplyPromptTask(viewModel, id).run()
            }
        }
    }
}

/** The delete dialog's confirm: deletes [session] and closes the dialog (the selection goes). */
fun confirmConversationAction(viewModel: ConversationViewModel, session: ConversationSession, selected: MutableState<ConversationSession?>) {
    viewModel.deleteSession(session.id)
    selected.value = null
}
