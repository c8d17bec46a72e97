package app.voicechat

internal class ApplyPromptTask(
    private val viewModel: VoiceChatViewModel,
    private val prompt: String
) {
    suspend fun run() {
        val previousPrompt = viewModel.promptFlow.value
        val didUpdate = viewModel.conversation.deleteLingceSession(previousPrompt, prompt)
        // Session and messages are cleared only when the deleted session was the current one.
        if (didUpdate) {
            viewModel.resetSession()
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(messages = emptyList())
        }
    }
}
