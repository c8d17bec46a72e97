package app.flow

import app.duplex.AgentType
import app.speech2.VoiceChatTurn
import app.conversation.SaveSessionTask
import app.conversation.SessionSavedCallback
import app.gesture.DragPriority
import app.shape.CornerSizing
import app.shape.CutCorner
import app.shape.EdgeStyle
import app.shape.FixedCornerSize
import app.shape.RoundCorner
import app.shape.ShapeModel
import app.state.ObservableFloat
import app.state.ObservableValue
import app.device2.AppUtils
import com.pd.earbuds2.data.ConversationRepository
import com.pd.earbuds2.data.ConversationSession
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.ui.voice.ChatMessage
import java.util.EnumMap
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ConversationManager {
    companion object {
        @JvmStatic
        fun sessionKey(kind: AgentType, agentId: String): String {
            return AppUtils.agentName(kind, agentId)
        }

        @JvmStatic
        fun checkCornerTreatment(treatment: AppUtils) {
            // 两种角处理都无需额外调整
            if (treatment is RoundCorner) {
                return
            }
            if (treatment is CutCorner) {
                return
            }
        }
    }

    // 各字段依用途保存不同对象：会话数据、形状默认值或拖动状态
    @JvmField
    var repository: Any? = null
    @JvmField
    var scope: Any? = null
    @JvmField
    var lingxiSessionId: Any? = null
    @JvmField
    var lingxiCreatedAt: Any? = null
    @JvmField
    var lingceSessionId: Any? = null
    @JvmField
    var lingceCreatedAt: Any? = null
    @JvmField
    var sessionIds: Any? = null
    @JvmField
    var createdAts: Any? = null
    @JvmField
    var promptHistory: Any? = null
    @JvmField
    var kindMessages: Any? = null
    @JvmField
    var agentMessages: Any? = null
    @JvmField
    var messagesState: Any? = null

    constructor() {
        repository = RoundCorner()
        scope = RoundCorner()
        lingxiSessionId = RoundCorner()
        lingxiCreatedAt = RoundCorner()
        lingceSessionId = FixedCornerSize(0.0f)
        lingceCreatedAt = FixedCornerSize(0.0f)
        sessionIds = FixedCornerSize(0.0f)
        createdAts = FixedCornerSize(0.0f)
        promptHistory = EdgeStyle(0)
        kindMessages = EdgeStyle(0)
        agentMessages = EdgeStyle(0)
        messagesState = EdgeStyle(0)
    }

    /**
     * Leaves every field null, so each must be assigned before any method casts it.
     */
    constructor(ignored: Int)

    fun setDraggedValue(value: Any?) {
        (sessionIds as ObservableValue).value = value
    }

    fun listMessages(kind: AgentType, sessionId: String): List<ChatMessage> {
        // Reads the per-agent list for LINGCE or for any non-blank id other than "default", and
        // the per-kind list otherwise. The result is a copy, so callers cannot change the stored
        // messages.
        if (kind == AgentType.LINGCE || (!sessionId.isBlank() && sessionId != "default")) {
            return messagesFor(kind, sessionId).toList()
        }
        return messagesByKind(kind).toList()
    }

    fun addExchange(question: String, answer: String, fallback: String, agentId: String) {
        // A named agent goes through the deduplicating append helpers, which also publish to the
        // state flow. The default path below appends directly, skips both, and saves under
        // "lingxi".
        if (agentId.isNotBlank() && agentId != "default") {
            if (!question.isBlank()) {
                appendUserMessage(AgentType.LINGXI, agentId, question)
            }
            // A blank answer is replaced by the fallback, so each exchange adds exactly one
            // assistant message.
            appendAssistantMessage(AgentType.LINGXI, agentId, if (answer.isBlank()) fallback else answer)
            syncSessionAsync(AgentType.LINGXI, agentId)
            return
        }

        val msgs = messagesByKind(AgentType.LINGXI)
        if (!question.isBlank()) {
            msgs.add(ChatMessage(true, question))
        }
        val reply = if (answer.isBlank()) fallback else answer
        msgs.add(ChatMessage(false, reply))
        launchSync(
            "lingxi",
            messagesByKind(AgentType.LINGXI),
            lingxiSessionId as String?,
            lingxiCreatedAt as Long?,
            SessionSavedCallback(this, 1)
        )
    }

    /**
     * @return 消息是否被追加
     */
    fun appendUserMessage(kind: AgentType, agentId: String, content: String): Boolean {
        val text = content.trim()
        // Content is trimmed first, and blank content is rejected without calling persist().
        if (text.isBlank()) return false

        val msg = messagesFor(kind, agentId)
        val lastUserMessage = msg.lastOrNull()
        // A user message whose text matches an immediately preceding user message is dropped, so a
        // repeated submit adds nothing.
        if (lastUserMessage != null && lastUserMessage.isUser && lastUserMessage.text == text) {
            return false
        }

        msg.add(ChatMessage(true, text))
        persist()
        return true
    }

    fun messagesFor(kind: AgentType, agentId: String): MutableList<ChatMessage> {
        val byAgent = agentMessages as LinkedHashMap<String, MutableList<ChatMessage>>
        // Default agents are keyed by kind and id, so their lists stay separate per kind. Any
        // other agent is keyed by its id alone, so that id shares one list across kinds.
        val key = if (AppUtils.isDefaultAgent(agentId)) {
            AppUtils.agentName(kind, agentId)
        } else {
            agentId
        }
        // Creates an empty list on first access, so even a read adds a key that later shows up in
        // persist().
        return byAgent.getOrPut(key) { ArrayList() }
    }

    suspend fun anchoredDragTo(targetValue: Any?, dragPriority: DragPriority, block: Function3<*, *, *, *>) {
        // A target that is not an anchor settles at once, with no drag.
        if (currentAnchors().anchorMap.containsKey(targetValue)) {
            try {
                val mutex = lingxiCreatedAt as DragMutex
                coroutineScope(MutateBlock(dragPriority, mutex, TargetDragBlock(this, targetValue, block, null), null))
            } finally {
                setDraggedValue(null)
                val anchors = currentAnchors()
                val offset = kindMessages as ObservableFloat
                val closest = anchors.closestAnchor(offset.get())
                if (closest != null &&
                    abs(offset.get() - currentAnchors().positionOf(closest)) <= 0.5f &&
                    (lingxiSessionId as (Any?) -> Boolean)(closest)
                ) {
                    setSettledValue(closest)
                }
            }
            return
        }
        setSettledValue(targetValue)
    }

    suspend fun anchoredDrag(dragPriority: DragPriority, block: AnchoredDragBlock) {
        try {
            val mutex = lingxiCreatedAt as DragMutex
            coroutineScope(MutateBlock(dragPriority, mutex, DragBlock(null, block, this), null))
        } finally {
            val anchors = currentAnchors()
            val offset = kindMessages as ObservableFloat
            val closest = anchors.closestAnchor(offset.get())
            if (closest != null &&
                abs(offset.get() - currentAnchors().positionOf(closest)) <= 0.5f &&
                (lingxiSessionId as (Any?) -> Boolean)(closest)
            ) {
                setSettledValue(closest)
            }
        }
    }

    /**
     * @param userText 用户消息原文
     */
    fun appendToHistory(userText: String?, assistantText: String) {
        // Blank or null user text is skipped, but the assistant turn is always added.
        val history = promptHistory as ArrayList<VoiceChatTurn>
        if (!userText.isNullOrBlank()) {
            history += VoiceChatTurn("user", userText)
        }
        history += VoiceChatTurn("assistant", assistantText)
    }

    fun build(): ShapeModel {
        // Expects the corner, size and edge objects that the no-arg constructor assigns.
        val model = ShapeModel(0)
        model.firstCorner = repository as AppUtils
        model.secondCorner = scope as AppUtils
        model.thirdCorner = lingxiSessionId as AppUtils
        model.fourthCorner = lingxiCreatedAt as AppUtils
        model.firstCornerSize = lingceSessionId as CornerSizing
        model.secondCornerSize = lingceCreatedAt as CornerSizing
        model.thirdCornerSize = sessionIds as CornerSizing
        model.fourthCornerSize = createdAts as CornerSizing
        model.firstEdge = promptHistory as EdgeStyle
        model.secondEdge = kindMessages as EdgeStyle
        model.thirdEdge = agentMessages as EdgeStyle
        model.fourthEdge = messagesState as EdgeStyle
        return model
    }

    // 根据当前偏移与速度决定应停靠的锚点
    fun computeTarget(offset: Float, velocity: Float, currentValue: Any?): Any? {
        var target = currentValue
        val anchors = currentAnchors()
        val currentAnchorPosition = anchors.positionOf(target)
        // The velocity threshold is read from the function in repository on every call.
        val velocityThreshold = (repository as () -> Number)().toFloat()
        // If the offset equals the current anchor's position, or that position is NaN, the current
        // value is returned unchanged.
        if (currentAnchorPosition != offset && !currentAnchorPosition.isNaN()) {
            val next: Any
            if (currentAnchorPosition < offset) {
                if (velocity >= velocityThreshold) {
                    // The !! requires an anchor in this direction. The same holds at each !!
                    // below.
                    return anchors.closestAnchorInDirection(offset, true)!!
                }
                next = anchors.closestAnchorInDirection(offset, true)!!
                val distance = abs(anchors.positionOf(next) - currentAnchorPosition)
                val threshold = DragDefaults.threshold
                // With the current anchor at 0 and the next at 100, an offset of 40 stays put (40
                // < 50), while 60 moves to the next anchor.
                if (offset < abs(abs(distance * 0.5f) + currentAnchorPosition)) {
                    return target
                }
            } else {
                if (velocity <= -velocityThreshold) {
                    return anchors.closestAnchorInDirection(offset, false)!!
                }
                next = anchors.closestAnchorInDirection(offset, false)!!
                val distance = abs(currentAnchorPosition - anchors.positionOf(next))
                val threshold = DragDefaults.threshold
                val relative = abs(currentAnchorPosition - abs(distance * 0.5f))
                // With the current anchor at 100 and the next at 0, relative is 50. An offset of
                // 60 stays at 100, while 40 moves to 0.
                if (if (offset < 0.0f) abs(offset) < relative else offset > relative) {
                    return target
                }
            }
            target = next
        }
        return target
    }

    suspend fun deleteAgentConversation(kind: AgentType, agentId: String, conversationId: String): Boolean {
        val key = sessionKey(kind, agentId)
        var removed = false
        // Every candidate storage key is searched, and the conversation is deleted from each one
        // that holds it.
        for (candidate in AppUtils.getAgentKeys(kind, agentId)) {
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

        val ids = sessionIds as LinkedHashMap<String, String>
        // In-memory state is cleared only when the deleted conversation is the current one for
        // this key.
        if (ids[key] != conversationId) {
            return true
        }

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

    fun appendAssistantMessage(kind: AgentType, agentId: String, content: String) {
        val msg = messagesFor(kind, agentId)
        val lastAssistantMessage = msg.lastOrNull()
        // A trailing assistant message is overwritten rather than followed. Repeated calls in one
        // turn therefore leave a single assistant message holding the latest content.
        if (lastAssistantMessage != null && !lastAssistantMessage.isUser) {
            msg[msg.lastIndex] = lastAssistantMessage.copy(text = content)
        } else {
            msg.add(ChatMessage(false, content))
        }
        persist()
    }

    fun currentAnchors(): DragAnchors = (createdAts as ObservableValue).value as DragAnchors

    fun rawOffset(): Float = (kindMessages as ObservableFloat).get()

    /**
     * @return 会话对象；找不到对应记录时返回 `null`。
     */
    suspend fun restoreSession(kind: AgentType, agentId: String, conversationId: String): ConversationSession? {
        val storageKey = sessionKey(kind, agentId)
        var session: ConversationSession? = null
        // The first candidate key holding the id wins. The ids are then stored under sessionKey
        // rather than under that candidate.
        for (candidate in AppUtils.getAgentKeys(kind, agentId)) {
            session = (repository as ConversationRepository).getAll(candidate).firstOrNull { it.id == conversationId }
            if (session != null) break
        }
        if (session == null) return null
        (sessionIds as LinkedHashMap<String, String>)[storageKey] = session.id
        (createdAts as LinkedHashMap<String, Long>)[storageKey] = session.createdAt
        messagesFor(kind, agentId).clear()
        messagesFor(kind, agentId).addAll(session.messages)
        rebuildPromptHistory(session.messages)
        return session
    }

    suspend fun restoreLingceSession(agentId: String, conversationId: String): ConversationSession? {
        // Unlike the other restores, this leaves the prompt history as it is.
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
        val byKind = kindMessages as EnumMap<AgentType, MutableList<ChatMessage>>
        return byKind.getOrPut(kind) { ArrayList() }
    }

    // 将各会话消息快照发布到状态流
    fun persist() {
        // Each list is copied, so later appends do not alter the published value. StateFlow skips
        // a value equal to the current one, so an unchanged snapshot emits nothing.
        val toPersist = (agentMessages as LinkedHashMap<String, MutableList<ChatMessage>>).mapValues { (_, value) -> value.toList() }
        (messagesState as MutableStateFlow<Map<String, List<ChatMessage>>>).value = toPersist
    }

    fun rebuildPromptHistory(messages: List<ChatMessage>) {
        val history = promptHistory as ArrayList<VoiceChatTurn>
        history.clear()
        // Text is trimmed, and blank messages are skipped. Role is taken from isUser.
        messages.forEach { message ->
            val text = message.text.trim()
            if (text.isBlank()) return@forEach
            history += VoiceChatTurn(
                if (message.isUser) "user" else "assistant",
                text
            )
        }
    }

    fun requireOffset(): Float {
        // NaN marks an offset that has not been set yet.
        check(!rawOffset().isNaN()) {
            "The offset was read before being initialized. Did you " +
                "access the offset in a phase before layout, like effects or composition?"
        }
        return rawOffset()
    }

    fun syncSessionAsync(kind: AgentType, agentId: String) {
        // Passes the session id and creation time for this key, or null when none has been stored.
        val key = sessionKey(kind, agentId)
        launchSync(
            key,
            messagesFor(kind, agentId),
            (sessionIds as LinkedHashMap<String, String>)[key],
            (createdAts as LinkedHashMap<String, Long>)[key],
            ManagerCallback(11, this, key)
        )
    }

    fun launchSync(
        key: String,
        messages: List<ChatMessage>,
        snapshot: String?,
        storageKey: Long?,
        onPersisted: Function2<*, *, *>
    ) {
        // An empty list launches nothing, so onPersisted is not called.
        if (messages.isEmpty()) return
        val task = SaveSessionTask(snapshot, storageKey, onPersisted, this, key, messages, null)
        (scope as CoroutineScope).launch(block = task)
    }

    fun setSettledValue(value: Any?) {
        (lingceCreatedAt as ObservableValue).value = value
    }
}
