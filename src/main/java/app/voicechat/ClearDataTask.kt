/*
 * Deletes the stored session with the given conversation id and, only when that delete reports
 * success, resets the view model's session and empties the shown message list.
 */
package app.voicechat

import kotlinx.coroutines.CoroutineScope

internal class ClearDataTask(
    private val viewModel: VoiceChatViewModel,
    private val conversationId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val didDelete = viewModel.conversation.deleteLingxiSession(conversationId)
        if (didDelete) {
            viewModel.resetSession()
            viewModel.mutableState.value = viewModel.mutableState.value.copy(messages = emptyList())
        }
    }
}
