/*
 * Resets the session, then copies the messages of the saved lingce session for the current prompt
 * and agentId into the UI. A null restore leaves the reset state unchanged.
 */
package app.voicechat

import kotlinx.coroutines.CoroutineScope

/** Restore a saved session by id for the current prompt. */
internal class LoadChatSessionJob(
    private val viewModel: VoiceChatViewModel,
    private val agentId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resetSession()
        val session = viewModel.conversation.restoreLingceSession(viewModel.promptFlow.value, agentId)
            ?: return
        viewModel.mutableState.value = viewModel.mutableState.value.copy(messages = session.messages)
    }
}
