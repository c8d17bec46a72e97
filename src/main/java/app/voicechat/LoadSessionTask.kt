package app.voicechat

internal class LoadSessionTask(
    private val viewModel: VoiceChatViewModel,
    private val sessionId: String,
    private val message: String
) {
    suspend fun run() {
        // Runs before the restore, so a failed restore still leaves the session reset.
        viewModel.resetSession()
        val agentType = viewModel.agentSelection.assistantKindState.value
        // A null restore leaves promptFlow and the messages unchanged.
        val session = viewModel.conversation.restoreSession(agentType, sessionId, message) ?: return
        viewModel.promptFlow.value = sessionId
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(getState = session.messages, error = null)
    }
}
