/*
 * Listens on ProactiveAgent's event channel and writes the text of each Notify event into the
 * owner's conversation record. The conversation kind is chosen from the payload's type.
 */
package app.voicechat

import app.duplex.AgentType as ConversationKind
import app.proactive.ProactiveAgent
import kotlinx.coroutines.CoroutineScope

internal class ProfileSyncCollector(
    private val owner: VoiceChatViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Events other than ProactiveEvent.Notify pass through with no effect.
        ProactiveAgent.eventChannel.collect { event ->
            if (event is ProactiveEvent.Notify) {
                // 主动触达的内容按类型写入会话记录
                val kindContent = when (val payload = event.payload) {
                    is CatPayload.ReminderPayload -> ConversationKind.REMINDERS to payload.content
                    is CatPayload.CardPayload -> ConversationKind.CARD to payload.body.ifBlank { payload.title }
                    is CatPayload.InitiatePayload -> ConversationKind.INITIATE to payload.content
                    is CatPayload.SelfTalkPayload -> ConversationKind.SELF_TALK to payload.content
                    is CatPayload.ReflectionPayload -> ConversationKind.REFLECTION to payload.content
                    is CatPayload.BlindBoxPayload -> null
                }
                // Blind-box payloads map to null, so nothing is appended for them. Card payloads
                // fall back to the title when the body is blank. For example, body " " with title
                // "Hi" records "Hi". The agent id is always passed as an empty string.
                kindContent?.let { (kind, content) ->
                    owner.conversation.appendRecord(kind, assistantText = content, agentId = "")
                }
            }
        }
    }
}
