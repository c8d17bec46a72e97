package app.voicechat

internal class ClearDataTask(
    private val viewModel: VoiceChatViewModel,
    private val conversationId: String
) {
    suspend fun run() {
        val didDelete = viewModel.conversation.deleteLingxiSession(conversationId)
        // A false result leaves the current session and messages as they are.
        if (didDelete) {
            viewModel.resetSession()
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(getState = emptyList())
        }
    }
}
