package app.flow

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.voicechat.SendRequestTask
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.data.ConversationSession
import kotlinx.coroutines.launch

/**
 * The chat history page's sessions of one agent ([agentId]; blank: the assistant kind's own), written
 * from ScreenContent case 4, its delete dialog's confirm button: the delete runs on the voice view
 * model's conversation (SendRequestTask: every store key of the kind and agent, and the server's copy).
 */
class ConversationViewModel(val viewModel: VoiceChatViewModel, val agentId: String) {
    fun deleteSession(id: String) {
        viewModel.viewModelScope.launch { SendRequestTask(viewModel, agentId, id).run() }
    }
}

/** The delete dialog's confirm: deletes [session] and closes the dialog (the selection goes). */
fun confirmConversationAction(viewModel: ConversationViewModel, session: ConversationSession, selected: MutableState<ConversationSession?>) {
    viewModel.deleteSession(session.id)
    selected.value = null
}
