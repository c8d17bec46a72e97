/*
 * Resets the session and sets the prompt to default, then shows the messages of the saved lingxi
 * session for agentId. A null restore leaves the UI as the reset left it.
 */
package app.voicechat

import kotlinx.coroutines.CoroutineScope

/** Restore a saved session by id, resetting the prompt to "default". */
internal class SwitchChatSessionJob(
    private val viewModel: VoiceChatViewModel,
    private val agentId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resetSession()
        viewModel.promptFlow.value = "default"
        val session = viewModel.conversation.restoreLingxiSession(agentId) ?: return
        viewModel.mutableState.value = viewModel.mutableState.value.copy(messages = session.messages)
    }
}
