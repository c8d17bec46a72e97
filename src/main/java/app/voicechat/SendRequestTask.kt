package app.voicechat

internal class SendRequestTask(
    private val viewModel: VoiceChatViewModel,
    private val prompt: String,
    private val conversationId: String
) {
    suspend fun run() {
        val agentType = viewModel.assistantKindState.value
        val didDelete = viewModel.conversation.deleteAgentConversation(agentType, prompt, conversationId)
        // Session and messages are cleared only when the deleted session was the current one.
        if (didDelete) {
            viewModel.resetSession()
            // The session is reset before the message list is emptied.
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(messages = emptyList())
        }
    }
}
