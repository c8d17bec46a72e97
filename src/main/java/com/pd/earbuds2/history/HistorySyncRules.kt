package com.pd.earbuds2.history

import app.duplex.AgentType
import app.minutes.MeetingRecord
import app.minutes.RecordingStatus
import com.pd.earbuds2.data.ConversationSession
import com.pd.earbuds2.todo.Todo

object HistorySyncRules {

    const val SCOPE_LINGCE = "lingce"
    const val SCOPE_LINGXI = "lingxi"

    /**
     * Accepts the two exact scope constants or any key with one of the three prefixes, so
     * "agent_x" passes but "lingcex" does not.
     */
    fun isCloudScope(scopeKey: String): Boolean =
        scopeKey == SCOPE_LINGCE ||
            scopeKey == SCOPE_LINGXI ||
            scopeKey.startsWith("lingxi_agent_") ||
            scopeKey.startsWith("lingce_agent_") ||
            scopeKey.startsWith("agent_")

    /**
     * A null message list counts as empty, so such a detail is never saved. A detail whose scope
     * differs from the requested key is also rejected.
     */
    fun shouldSaveCloudChat(scopeKey: String, detail: ChatSessionCloud): Boolean =
        detail.scope == scopeKey && !detail.messages.isNullOrEmpty()

    fun isTerminalMeeting(status: RecordingStatus): Boolean =
        status == RecordingStatus.SUCCESS || status == RecordingStatus.FAILED

    fun allowsLingceCloudApis(kind: AgentType): Boolean = kind == AgentType.LINGCE

    /**
     * A blank item scope is treated as SCOPE_LINGCE, so "" matches the query "lingce" but not
     * "lingxi".
     */
    fun meetingMatchesScope(itemScope: String, queryScope: String): Boolean =
        itemScope.ifBlank { SCOPE_LINGCE } == queryScope

    /**
     * Keeps cloud order. A cloud id that appears twice is returned twice, because only local and
     * deleted ids are filtered out.
     */
    fun chatIdsToDownload(
        scopeKey: String,
        localIds: Set<String>,
        cloud: List<ChatSessionCloud>,
        deletedIds: Set<String>,
    ): List<String> =
        if (!isCloudScope(scopeKey)) emptyList()
        else cloud.mapNotNull { c ->
            c.id.takeIf { it !in deletedIds && it !in localIds }
        }

    fun chatsToUpload(
        scopeKey: String,
        local: List<ConversationSession>,
        cloudIds: Collection<String>,
        deletedIds: Set<String>,
    ): List<ConversationSession> {
        if (!isCloudScope(scopeKey)) return emptyList()
        val cloudSet = cloudIds.toSet()
        return local.filter { s ->
            s.id !in deletedIds && s.id !in cloudSet && s.messages.isNotEmpty()
        }
    }

    fun meetingIdsToDownload(
        localIds: Set<String>,
        cloudIds: List<String>,
        deletedIds: Set<String>,
    ): List<String> =
        cloudIds.filter { id -> id !in deletedIds && id !in localIds }

    fun meetingsToUpload(
        local: List<MeetingRecord>,
        cloudIds: Collection<String>,
        deletedIds: Set<String>,
    ): List<MeetingRecord> {
        val cloudSet = cloudIds.toSet()
        // Only SUCCESS or FAILED meetings are uploaded, so a recording still in progress stays
        // local until it finishes.
        return local.filter { m ->
            isTerminalMeeting(m.status) && m.id !in deletedIds && m.id !in cloudSet
        }
    }

    fun mergeMeetings(
        local: List<MeetingRecord>,
        cloudOnly: List<MeetingRecord>,
        deletedIds: Set<String>,
    ): List<MeetingRecord> {
        val localFiltered = local.filter { it.id !in deletedIds }
        // Cloud entries come first, so they win when an id appears twice.
        return (cloudOnly + localFiltered)
            .distinctBy { it.id }
            .sortedByDescending { it.createTime }
    }

    data class TodoMerge(
        val kept: List<Todo>,
        val toUpload: List<Todo>,
    )

    // The side with the newer updatedAt wins; local-only todos and newer local ones are queued for upload.
    fun mergeTodos(
        local: List<Todo>,
        cloud: List<Todo>,
        deletedIds: Set<String>,
    ): TodoMerge {
        val localById = local.filter { it.id.isNotBlank() && it.id !in deletedIds }.associateBy { it.id }
        val cloudById = cloud.filter { it.id.isNotBlank() && it.id !in deletedIds }.associateBy { it.id }
        val kept = mutableListOf<Todo>()
        val toUpload = mutableListOf<Todo>()

        /**
         * Set plus Set yields each id once, even when both sides have it.
         */
        for (id in localById.keys.plus(cloudById.keys)) {
            val l = localById[id]
            val c = cloudById[id]
            when {
                l == null && c != null -> kept.add(c)
                l != null && c == null -> {
                    kept.add(l)
                    toUpload.add(l)
                }
                l != null && c != null -> {
                    // With cloud 5 and local 3 the cloud copy wins. With local 7 and cloud 5 the
                    // local copy is kept and uploaded. With a tie at 5 the local copy is kept
                    // without upload.
                    if (c.updatedAt > l.updatedAt) {
                        kept.add(c)
                    } else {
                        kept.add(l)
                        if (l.updatedAt > c.updatedAt) toUpload.add(l)
                    }
                }
            }
        }

        return TodoMerge(
            kept = kept.sortedByDescending { it.createdAt },
            toUpload = toUpload,
        )
    }
}
