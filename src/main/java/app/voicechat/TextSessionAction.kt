/*
 * Applies one text event to the session conversation, chosen by mode. Mode 0 merges a streamed
 * reply fragment into the last assistant message or starts a new one. Mode 1 finalizes the reply,
 * stores it and syncs the conversation. Any other mode appends a user message and posts a
 * ConnectionExecutor. The session's transcript builder carries reply text from mode 0 to mode 1,
 * so the final event uses what the fragments built up.
 */
package app.voicechat

import app.duplex.AgentType
import app.tasks.ConnectionExecutor
import com.pd.earbuds2.R
import com.pd.earbuds2.ui.voice.ChatMessage

class TextSessionAction(
    private val session: VoiceChatSession,
    private val text: String,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                val session = session
                val text = text
                val sessionKey = session.sessionKeyProvider()
                val lastMessage = session.conversation.messagesFor(session.agentTypeProvider(), sessionKey).lastOrNull()
                // flushing is cleared for later fragments, but its old value decides how this
                // fragment is joined.
                val wasFlushing = session.flushing
                if (session.flushing) {
                    session.flushing = false
                }
                // 判断本段增量是否应开启新的助手消息，而不是续写上一条
                val shouldReset = if (lastMessage == null || lastMessage.isUser) {
                    true
                } else if (!wasFlushing) {
                    false
                } else {
                    val current = lastMessage.text.trimEnd()
                    val incoming = text.trimStart()
                    if (current.isEmpty() || incoming.isEmpty()) {
                        false
                    } else if (current.last().isDigit() && incoming.first().isDigit()) {
                        false
                    } else if (current.last() in "\uff0c\u3001\uff1b,;\uff1a:") {
                        false
                    } else if (current.endsWith("\u2026\u2026") || current.endsWith("...")) {
                        true
                    } else {
                        current.last() in "\u3002\uff01\uff1f!?\u2026\n"
                    }
                }
                if (shouldReset) {
                    session.transcript.setLength(0)
                } else if (wasFlushing && lastMessage != null && !lastMessage.isUser) {
                    session.transcript.setLength(0)
                    session.transcript.append(lastMessage.text)
                }
                session.transcript.append(text)
                val conversation = session.conversation
                val agentType = session.agentTypeProvider()
                val merged = session.transcript.toString()
                val messages = conversation.messagesFor(agentType, sessionKey)
                val tail = messages.lastOrNull()
                // The tail is replaced in place when continuing; otherwise a new assistant message
                // is added.
                if (tail != null && !tail.isUser && !shouldReset) {
                    messages[messages.lastIndex] = tail.copy(text = merged)
                } else {
                    messages.add(ChatMessage(false, merged))
                }
                conversation.persist()
                session.uiState.emit(MessageListUpdater(session, sessionKey, 0))
            }

            1 -> {
                val session = session
                val transcriptText = session.transcript.toString()
                // The accumulated transcript wins, and the event text is used only when the
                // transcript is blank. If both are blank, the no-reply string is stored instead.
                val finalText = transcriptText.ifBlank { text }.trim()
                session.transcript.setLength(0)
                val sessionKey = session.sessionKeyProvider()
                val assistantText = if (finalText.isBlank()) {
                    session.app.getString(R.string.voice_chat_no_reply)
                } else {
                    finalText
                }
                session.conversation.appendAssistantMessage(session.agentTypeProvider(), sessionKey, assistantText)
                session.uiState.emit(MessageListUpdater(session, sessionKey, 1))
                val relation = session.agentTypeProvider()
                // Named sessions sync by key. A blank or "default" key falls back to a per-agent
                // sync using the stored session id and creation time.
                val needSave = !sessionKey.isBlank() && sessionKey != "default"
                if (needSave) {
                    session.conversation.syncSessionAsync(relation, sessionKey)
                } else if (relation == AgentType.LINGXI) {
                    session.conversation.launchSync("lingxi", session.conversation.messagesByKind(AgentType.LINGXI), session.conversation.lingxiSessionId, session.conversation.lingxiCreatedAt, CacheEntrySetter(session.conversation, 1))
                } else {
                    session.conversation.launchSync("lingce", session.conversation.messagesFor(AgentType.LINGCE, sessionKey), session.conversation.lingceSessionId, session.conversation.lingceCreatedAt, CacheEntrySetter(session.conversation, 0))
                }
                // started flips only once, so onPromptStarted runs for the first non-blank reply
                // until the user branch clears the flag.
                if (!finalText.isBlank() && session.started.compareAndSet(false, true)) {
                    session.onPromptStarted()
                }
            }

            else -> {
                val session = session
                val added = session.conversation.appendUserMessage(session.agentTypeProvider(), session.sessionKeyProvider(), text)
                // Only when appendUserMessage reports an addition does it reset started and post
                // the connection task.
                if (added) {
                    session.started.set(false)
                    val ex = ConnectionExecutor(session, 2)
                    session.handler.post(ex)
                }
            }
        }
    }
}
