/*
 * Keeps each agent's chat messages in memory, records which stored conversation each chat belongs
 * to, and mirrors the messages into a state flow and a repository. Mutating methods change a
 * message list, then call persist to publish a snapshot, and then usually launchSync, which runs a
 * SaveChatSessionJob on the scope with a callback that records the saved id and creation time. The
 * restore methods load a stored session into the live list and, for some kinds, rebuild
 * promptHistory. The delete methods remove stored copies and clear in-memory state only when the
 * deleted id is the chat's current one.
 */
package app.flow

import app.duplex.AgentType
import app.speech2.VoiceChatTurn
import app.voicechat.CacheEntrySetter
import app.voicechat.SaveChatSessionJob
import app.device2.AppUtils
import com.pd.earbuds2.data.ConversationRepository
import com.pd.earbuds2.data.ConversationSession
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.ui.voice.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ConversationManager(repo: ConversationRepository, scope: CoroutineScope) {
    companion object {
        @JvmStatic
        fun sessionKey(kind: AgentType, agentId: String): String {
            // Always goes through getAgentKey, even for custom agents, so its key can differ from
            // the one messagesFor uses for the same agent.
            return AppUtils.getAgentKey(kind, agentId)
        }
    }

    // 会话数据：仓库、作用域、当前会话 id 与创建时间、消息表和提示历史
    @JvmField
    var repository: ConversationRepository = repo
    @JvmField
    var scope: CoroutineScope = scope
    /**
     * The default lingxi chat's stored conversation id; null until restoreLingxiSession sets it,
     * and reset by deleteLingxiSession.
     */
    @JvmField
    var lingxiSessionId: String? = null
    @JvmField
    var lingxiCreatedAt: Long? = null
    @JvmField
    var lingceSessionId: String? = null
    @JvmField
    var lingceCreatedAt: Long? = null
    /**
     * Maps each sessionKey to the stored conversation id; restoreSession and the syncSessionAsync
     * callback write it, and deleteAgentConversation removes entries.
     */
    @JvmField
    var sessionIds: LinkedHashMap<String, String> = LinkedHashMap()
    @JvmField
    var createdAts: LinkedHashMap<String, Long> = LinkedHashMap()
    /**
     * A single turn list shared by every agent; a restore rebuilds it, and deleting a current
     * conversation clears it entirely.
     */
    @JvmField
    var promptHistory: ArrayList<VoiceChatTurn> = ArrayList()
    /**
     * Insertion-ordered lists keyed by messagesFor's key; each list is created on first access.
     */
    @JvmField
    var agentMessages: LinkedHashMap<String, MutableList<ChatMessage>> = LinkedHashMap()
    /**
     * Holds immutable copies of agentMessages, replaced as a whole by each persist call.
     */
    @JvmField
    var messagesState: MutableStateFlow<Map<String, List<ChatMessage>>> = MutableStateFlow(emptyMap())

    val repo: ConversationRepository
        get() = repository

    fun listMessages(kind: AgentType, sessionId: String): List<ChatMessage> {
        // The second argument serves as the agent id; for example, LINGXI with "" or "default"
        // reads the default list, and LINGCE always reads messagesFor.
        if (kind == AgentType.LINGCE || (!sessionId.isBlank() && sessionId != "default")) {
            // Returns a copy, so callers cannot change the stored list through it.
            return messagesFor(kind, sessionId).toList()
        }
        return messagesByKind(kind).toList()
    }

    fun addExchange(question: String, answer: String, fallback: String, agentId: String) {
        // A named agent's question goes through the deduplicating append helper, and both messages
        // are published to the state flow. The default path below appends directly, skips both, and saves under
        // "lingxi".
        if (agentId.isNotBlank() && agentId != "default") {
            // A blank question adds nothing; otherwise appendUserMessage trims it and drops it if
            // it repeats the last user message.
            if (!question.isBlank()) {
                appendUserMessage(AgentType.LINGXI, agentId, question)
            }
            // A blank answer is replaced by fallback, so every exchange adds exactly one assistant
            // message.
            messagesFor(AgentType.LINGXI, agentId).add(ChatMessage(false, if (answer.isBlank()) fallback else answer))
            // Publishes before the sync starts, so observers see the messages even if saving
            // fails.
            persist()
            syncSessionAsync(AgentType.LINGXI, agentId)
            return
        }

        val msgs = messagesByKind(AgentType.LINGXI)
        if (!question.isBlank()) {
            msgs.add(ChatMessage(true, question))
        }
        val reply = if (answer.isBlank()) fallback else answer
        msgs.add(ChatMessage(false, reply))
        // The session id and creation time stay null until saved, which lets the job treat this as
        // a new conversation.
        launchSync(
            "lingxi",
            messagesByKind(AgentType.LINGXI),
            lingxiSessionId as String?,
            lingxiCreatedAt as Long?,
            CacheEntrySetter(this, 1)
        )
    }

    /**
     * @return 消息是否被追加
     */
    fun appendUserMessage(kind: AgentType, agentId: String, content: String): Boolean {
        val text = content.trim()
        // Whitespace-only input is rejected before any list is created or published.
        if (text.isBlank()) return false

        val msg = messagesFor(kind, agentId)
        val lastUserMessage = msg.lastOrNull()
        // Only the immediately preceding message is checked; for example, after user "hi", the
        // input " hi " trims to "hi" and returns false.
        if (lastUserMessage != null && lastUserMessage.isUser && lastUserMessage.text == text) {
            return false
        }

        msg.add(ChatMessage(true, text))
        persist()
        return true
    }

    fun messagesFor(kind: AgentType, agentId: String): MutableList<ChatMessage> {
        val byAgent = agentMessages as LinkedHashMap<String, MutableList<ChatMessage>>
        // Custom agents are keyed by their raw id, and all other agents by getAgentKey of kind and
        // id.
        val key = if (!AppUtils.isCustomAgent(agentId)) {
            AppUtils.getAgentKey(kind, agentId)
        } else {
            agentId
        }
        // Even a read inserts an empty list, which then appears in the next persist snapshot.
        return byAgent.getOrPut(key) { ArrayList() }
    }

    /**
     * @param userText 用户消息原文
     */
    fun appendToHistory(userText: String?, assistantText: String) {
        // Neither publishes nor saves; a null or blank user text is skipped, but the assistant
        // turn is always added, even when blank.
        val history = promptHistory as ArrayList<VoiceChatTurn>
        if (!userText.isNullOrBlank()) {
            history += VoiceChatTurn("user", userText)
        }
        history += VoiceChatTurn("assistant", assistantText)
    }

    suspend fun deleteAgentConversation(kind: AgentType, agentId: String, conversationId: String): Boolean {
        val key = sessionKey(kind, agentId)
        var removed = false
        // Searches every key that getAgentKeys returns and deletes the conversation from each one
        // that holds it, not only the first.
        for (candidate in AppUtils.getAgentKeys(kind, agentId) as List<String>) {
            val sessions = (repository as ConversationRepository).getAll(candidate)
            if (sessions.any { it.id == conversationId }) {
                (repository as ConversationRepository).deleteSession(candidate, conversationId)
                HistorySyncRepository.deleteChatAsync(candidate, conversationId)
                removed = true
            }
        }
        if (!removed) {
            return false
        }

        // The in-memory check uses sessionKey, not the candidate key where the conversation was
        // found.
        val ids = sessionIds as LinkedHashMap<String, String>
        // In-memory state is cleared only when the deleted conversation is the current one for
        // this key; the result says whether it was (as deleteLingceSession's and deleteLingxiSession's do).
        if (ids[key] != conversationId) {
            return false
        }

        // Clears the list in place, so anyone holding a reference sees it emptied.
        messagesFor(kind, agentId).clear()
        ids.remove(key)
        (createdAts as LinkedHashMap<String, Long>).remove(key)
        (promptHistory as ArrayList<VoiceChatTurn>).clear()
        return true
    }

    suspend fun deleteLingceSession(agentId: String, conversationId: String): Boolean {
        (repository as ConversationRepository).deleteSession("lingce", conversationId)
        HistorySyncRepository.deleteChatAsync("lingce", conversationId)
        if (lingceSessionId as String? != conversationId) {
            return false
        }
        messagesFor(AgentType.LINGCE, agentId).clear()
        lingceSessionId = null
        lingceCreatedAt = null
        (promptHistory as ArrayList<VoiceChatTurn>).clear()
        return true
    }

    suspend fun deleteLingxiSession(conversationId: String): Boolean {
        (repository as ConversationRepository).deleteSession("lingxi", conversationId)
        HistorySyncRepository.deleteChatAsync("lingxi", conversationId)
        if (lingxiSessionId as String? != conversationId) {
            return false
        }
        messagesByKind(AgentType.LINGXI).clear()
        lingxiSessionId = null
        lingxiCreatedAt = null
        (promptHistory as ArrayList<VoiceChatTurn>).clear()
        return true
    }

    /**
     * If the last message is from the assistant, its text is replaced; for example, [user,
     * assistant "He"] with "Hello" still has two messages. Otherwise a new one is appended.
     */
    fun appendAssistantMessage(kind: AgentType, agentId: String, content: String) {
        val msg = messagesFor(kind, agentId)
        val lastAssistantMessage = msg.lastOrNull()
        if (lastAssistantMessage != null && !lastAssistantMessage.isUser) {
            msg[msg.lastIndex] = lastAssistantMessage.copy(text = content)
        } else {
            msg.add(ChatMessage(false, content))
        }
        // Publishes only; no save job is launched here.
        persist()
    }

    /** Appends an assistant record of [kind] (a proactive reminder, card ...) to that chat, publishes and saves it. */
    fun appendRecord(kind: AgentType, assistantText: String, agentId: String) {
        messagesFor(kind, agentId).add(ChatMessage(false, assistantText))
        persist()
        // With no agent the home "lingce" chat is saved under its current id, as a voice turn saves it (TextSessionAction).
        if (kind != AgentType.LINGXI && !AppUtils.isCustomAgent(agentId)) {
            launchSync("lingce", messagesFor(kind, agentId), lingceSessionId, lingceCreatedAt, CacheEntrySetter(this, 0))
        } else {
            // LINGXI and custom agents are saved under their sessionKey, with the id stored in
            // sessionIds.
            syncSessionAsync(kind, agentId)
        }
    }

    /**
     * @return 会话对象；找不到对应记录时返回 `null`。
     */
    suspend fun restoreSession(kind: AgentType, agentId: String, conversationId: String): ConversationSession? {
        val storageKey = sessionKey(kind, agentId)
        var session: ConversationSession? = null
        // The first candidate key that holds the id wins; later keys are not searched.
        for (candidate in AppUtils.getAgentKeys(kind, agentId) as List<String>) {
            session = (repository as ConversationRepository).getAll(candidate).firstOrNull { it.id == conversationId }
            if (session != null) break
        }
        // On a miss, every map and list is left unchanged.
        if (session == null) return null
        (sessionIds as LinkedHashMap<String, String>)[storageKey] = session.id
        (createdAts as LinkedHashMap<String, Long>)[storageKey] = session.createdAt
        // Replaces the contents in place rather than swapping in a new list.
        messagesFor(kind, agentId).clear()
        messagesFor(kind, agentId).addAll(session.messages)
        rebuildPromptHistory(session.messages)
        return session
    }

    suspend fun restoreLingceSession(agentId: String, conversationId: String): ConversationSession? {
        // Looks only under "lingce" and leaves promptHistory unchanged, unlike
        // restoreLingxiSession.
        val session = (repository as ConversationRepository).getAll("lingce").firstOrNull { it.id == conversationId } ?: return null
        lingceSessionId = session.id
        lingceCreatedAt = session.createdAt
        messagesFor(AgentType.LINGCE, agentId).clear()
        messagesFor(AgentType.LINGCE, agentId).addAll(session.messages)
        return session
    }

    suspend fun restoreLingxiSession(conversationId: String): ConversationSession? {
        val session = (repository as ConversationRepository).getAll("lingxi")
            .firstOrNull { it.id == conversationId }
            ?: return null
        lingxiSessionId = session.id
        lingxiCreatedAt = session.createdAt
        messagesByKind(AgentType.LINGXI).clear()
        messagesByKind(AgentType.LINGXI).addAll(session.messages)
        rebuildPromptHistory(session.messages)
        return session
    }

    fun messagesByKind(kind: AgentType): MutableList<ChatMessage> {
        // A kind's default chat is the one list messagesFor keeps under its key, which the voice turn writes.
        return messagesFor(kind, "default")
    }

    // 将各会话消息快照发布到状态流
    fun persist() {
        // Copies each list, so later appends do not alter the published value; empty lists are
        // published as well.
        val toPersist = (agentMessages as LinkedHashMap<String, MutableList<ChatMessage>>).mapValues { (_, value) -> value.toList() }
        (messagesState as MutableStateFlow<Map<String, List<ChatMessage>>>).value = toPersist
    }

    fun rebuildPromptHistory(messages: List<ChatMessage>) {
        val history = promptHistory as ArrayList<VoiceChatTurn>
        history.clear()
        // Trims each text and skips blank ones; for example, ["  ", user "hi "] gives a single
        // user turn, "hi".
        messages.forEach { message ->
            val text = message.text.trim()
            if (text.isBlank()) return@forEach
            history += VoiceChatTurn(
                if (message.isUser) "user" else "assistant",
                text
            )
        }
    }

    fun syncSessionAsync(kind: AgentType, agentId: String) {
        val key = sessionKey(kind, agentId)
        // Messages come from messagesFor's key, while the id and creation time come from
        // sessionKey; the callback writes both maps under that same key.
        launchSync(
            key,
            messagesFor(kind, agentId),
            (sessionIds as LinkedHashMap<String, String>)[key],
            (createdAts as LinkedHashMap<String, Long>)[key],
            { id: String, createdAt: Long -> sessionIds[key] = id; createdAts[key] = createdAt }
        )
    }

    fun launchSync(
        key: String,
        messages: List<ChatMessage>,
        snapshot: String?,
        storageKey: Long?,
        onPersisted: Function2<*, *, *>
    ) {
        // An empty chat never starts a save job.
        if (messages.isEmpty()) return
        // The job is built right away with the current id and creation time; the unchecked cast
        // assumes onPersisted accepts (String, Long).
        val task = SaveChatSessionJob(snapshot, storageKey, onPersisted as (String, Long) -> Unit, this, key, messages)
        // Runs in a coroutine, so the call returns before saving finishes and the ids are updated
        // later.
        scope.launch { task() }
    }
}
