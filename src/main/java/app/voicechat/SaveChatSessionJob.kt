/*
 * Saves the given messages as a conversation session under cloudScope, reusing the supplied id and
 * timestamp or creating new ones. It also uploads the same session when the scope is a cloud
 * scope.
 */
package app.voicechat

import app.flow.ConversationManager
import com.pd.earbuds2.data.ConversationSession
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.ui.voice.ChatMessage
import java.util.UUID

/** Persist current messages as a saved session (and optionally sync to cloud). */
internal class SaveChatSessionJob(
    private val initialSessionId: String?,
    private val initialTimestamp: Long?,
    private val onCreated: (String, Long) -> Unit,
    private val repositoryHolder: ConversationManager,
    private val cloudScope: String,
    private val messages: List<ChatMessage>
) {
    suspend operator fun invoke() {
        val now = System.currentTimeMillis()
        val sessionId = initialSessionId ?: UUID.randomUUID().toString()
        val ts = initialTimestamp ?: now
        // onCreated runs only when the id was generated here, and it runs before the save. For
        // example, a null id and a null timestamp give a fresh UUID and the current time, and both
        // are passed to it.
        if (initialSessionId == null) onCreated(sessionId, ts)
        repositoryHolder.repository.saveSession(
            cloudScope,
            ConversationSession(sessionId, ConversationSession.generateTitle(messages), ts, messages.toList())
        )
        if (HistorySyncRepository.isCloudScope(cloudScope)) {
            HistorySyncRepository.uploadChatAsync(
                cloudScope,
                ConversationSession(sessionId, ConversationSession.generateTitle(messages), ts, messages.toList())
            )
        }
    }
}
