/*
 * Saves the chosen assistant kind and shows its default-prompt messages in an Idle UI.
 */
package app.voicechat

import app.duplex.AgentType

/** Switch between lingce/lingxi duplex sessions. */
internal class SwitchAssistantKindJob(
    private val viewModel: VoiceChatViewModel,
    private val kind: AgentType
) {
    suspend operator fun invoke() {
        viewModel.prefs.setAssistantKind(kind)
        // Only a non-Idle status resets first. An Idle session goes straight to the rebuild.
        if (viewModel.mutableState.value.state != AgentStatus.Idle) {
            viewModel.resetSession()
        }
        viewModel.promptFlow.value = "default"
        val existing = viewModel.conversation.listMessages(kind, "default")
        viewModel.mutableState.value = HomeVoiceUi(AgentStatus.Idle, existing, null)
    }
}
