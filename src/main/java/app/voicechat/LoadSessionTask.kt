/*
 * Resets the current session, then restores the given session for the current assistant kind; on
 * success its id becomes promptFlow's value and its messages replace the shown list.
 */
package app.voicechat

import kotlinx.coroutines.CoroutineScope

internal class LoadSessionTask(
    private val viewModel: VoiceChatViewModel,
    private val sessionId: String,
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.resetSession()
        val agentType = viewModel.assistantKindState.value
        // A null restore returns early, leaving the session reset but the id and messages
        // unchanged.
        val session = viewModel.conversation.restoreSession(agentType, sessionId, message) ?: return
        viewModel.promptFlow.value = sessionId
        viewModel.mutableState.value = viewModel.mutableState.value.copy(messages = session.messages, error = null)
    }
}
