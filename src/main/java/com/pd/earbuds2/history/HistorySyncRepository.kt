package com.pd.earbuds2.history

import app.device.UserManager
import agentnames.buildAgentName
import app.duplex.AgentPresets
import app.duplex.AgentType
import android.content.Context
import android.util.Log
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.data.ConversationRepository
import com.pd.earbuds2.data.ConversationSession
import com.pd.earbuds2.todo.Todo
import com.pd.earbuds2.todo.TodoReminderScheduler
import com.pd.earbuds2.todo.TodoStore
import com.pd.earbuds2.ui.voice.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.util.parseMeetingList
import app.meeting.MeetingRepository
import app.minutes.MeetingChapter
import app.minutes.MeetingRecord
import app.minutes.MinutesResult
import app.minutes.RecordingStatus
import app.minutes.TranscriptSentence
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Bidirectional cloud history sync (meetings from Lingce/Lingxi, chats from Lingxi/Lingce agents).
 */
object HistorySyncRepository {
    private const val TAG = "HistorySync"
    /**
     * Name of the shared preferences file that holds every tombstone set, one key per kind and
     * account.
     */
    private const val PREFS = "HistorySync"
    /**
     * Page size the listing loops expect: a page with fewer rows ends the loop. With 230 meetings
     * the pages hold 100, 100 and 30, and the third page stops it.
     */
    private const val PAGE = 100
    /**
     * Response code that every call treats as success; any other code is logged and the result is
     * dropped.
     */
    private const val SUCCESS = 200
    private const val REMINDER_REJECTED = 601

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Every launch also wraps
     * its body in runCatching, so errors never leave the coroutine.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A kotlinx Mutex is not reentrant, so code that holds it must call the *Locked helpers, never
     * the public wrappers that lock again.
     */
    internal val mutex = Mutex()

    private lateinit var app: Context
    internal lateinit var users: UserManager
    /**
     * Set last in init, after users and the API client exist. canSync reads it, so nothing syncs
     * before init.
     */
    @Volatile private var ready = false
    @Volatile private var assistantKind: AgentType = AgentType.LINGXI

    fun isCloudScope(scopeKey: String): Boolean = HistorySyncRules.isCloudScope(scopeKey)

    /** Assistant kind that decides whether the Lingce-only cloud APIs (todos) are used. */
    fun setAssistantKind(kind: AgentType) {
        assistantKind = kind
    }

    /**
     * Double-checked: the read outside the lock skips it once ready, and the read inside stops two
     * threads from both initialising. The API client gets a lambda, so each request reads the
     * current access token, not the one at init.
     */
    fun init(context: Context) {
        if (ready) return
        synchronized(this) {
            if (ready) return
            app = context.applicationContext
            if (UserManager.instance == null) UserManager.instance = UserManager(app.applicationContext)
            users = UserManager.instance!!
            HistoryApiClient.init { users.accessToken }
            ready = true
        }
    }

    /**
     * Keys, file names and the canSync check all depend on this value. A different signed-in name
     * therefore reads and writes a different tombstone set and meeting file.
     */
    private fun account(): String = users.displayNameFlow.value as String

    /**
     * A pass needs init done, a non-blank access token and a display name other than "0".
     */
    private fun canSync(): Boolean =
        ready &&
            users.accessToken.isNotBlank() &&
            account() != "0"

    private fun canSyncLingceExtras(): Boolean =
        canSync() && HistorySyncRules.allowsLingceCloudApis(assistantKind)

    /** Meeting ids deleted in this process (a sync may merge a list read before the delete). */
    private val meetingsDeletedHere: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Whether the meeting [id] was deleted in this process (a sync's result read before the delete still holds it). */
    fun isMeetingDeleted(id: String) = id in meetingsDeletedHere

    /**
     * Tombstone keys are per account: deleted_meeting_, deleted_chat_ and deleted_todo_, each
     * followed by the display name.
     */
    internal fun meetingDeletedKey() = "deleted_meeting_${account()}"

    internal fun chatDeletedKey() = "deleted_chat_${account()}"

    internal fun todoDeletedKey() = "deleted_todo_${account()}"

    /**
     * Prefers the account's own file. When that is absent, the unsuffixed file is returned even if
     * it does not exist either, so callers check exists().
     */
    private fun meetingFile(): File {
        val f = File(app.filesDir, "meeting_records_${account()}.json")
        return if (f.exists()) f else File(app.filesDir, "meeting_records.json")
    }

    private fun prefs() = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Every read first migrates a legacy key, so callers never see the old tombstone sets on their
     * own.
     */
    private fun deletedIds(key: String): Set<String> {
        migrateLegacyDeletedKey(key)
        return prefs().getStringSet(key, emptySet()) ?: emptySet()
    }

    private fun migrateLegacyDeletedKey(key: String) {
        val legacy = when (key) {
            chatDeletedKey() -> "tomb_chat_${account()}"
            meetingDeletedKey() -> "tomb_meeting_${account()}"
            else -> return
        }
        val p = prefs()
        if (!p.contains(legacy)) return
        val merged = (p.getStringSet(key, emptySet()) ?: emptySet()) +
            (p.getStringSet(legacy, emptySet()) ?: emptySet())
        p.edit().putStringSet(key, merged).remove(legacy).apply()
    }

    /**
     * Read-modify-write of the whole set, so adding an id already present leaves the set
     * unchanged. apply() writes to disk later, but later reads in this process already see the new
     * set.
     */
    internal fun rememberDeleted(key: String, id: String) {
        prefs().edit().putStringSet(key, deletedIds(key) + id).apply()
    }

    /**
     * Removing an id that is not in the set leaves it unchanged.
     */
    internal fun forgetDeleted(key: String, id: String) {
        prefs().edit().putStringSet(key, deletedIds(key) - id).apply()
    }

    /**
     * Pages backwards, using the last row's startedAt as the next cursor, for up to 50 pages (5000
     * rows). A thrown call or non-success code returns null for the whole listing, and callers
     * treat that as a reason to skip, never as an empty cloud. Rows are filtered by scope only at
     * the end.
     */
    private suspend fun listAllMeetings(scopeKey: String): List<MeetingCloud>? {
        val all = mutableListOf<MeetingCloud>()
        var cursor: Long? = null
        repeat(50) {
            val page = runCatching { HistoryApiClient.api.listMeetings(scopeKey, cursor) }.getOrElse {
                Log.e(TAG, "list meetings failed scope=$scopeKey", it)
                return null
            }
            if (page.code != SUCCESS) {
                Log.e(TAG, "list meetings code=${page.code} msg=${page.msg} scope=$scopeKey")
                return null
            }
            val rows = page.data.orEmpty()
            all += rows
            if (rows.size < PAGE) return all.filter { HistorySyncRules.meetingMatchesScope(it.scope, scopeKey) }
            cursor = rows.last().startedAt
        }
        return all.filter { HistorySyncRules.meetingMatchesScope(it.scope, scopeKey) }
    }

    /**
     * Two fixed mode keys plus three keys per preset agent. With 4 agents the list has 2 + 12 = 14
     * scopes, and each chat pass makes one listing per scope.
     */
    private fun cloudScopes(): List<String> = buildList {
        for (mode in listOf("lingce", "lingxi")) add(mode)
        for (agent in AgentPresets.agents) {
            add(buildAgentName(AgentType.LINGXI, agent.id))
            add(buildAgentName(AgentType.LINGCE, agent.id))
            add("agent_${agent.id}")
        }
    }

    // ── Meetings ─────────────────────────────────────────────────────────

    private fun toCloud(record: MeetingRecord, scopeKey: String): MeetingCloud {
        val r = record.result
        return MeetingCloud(
            id = record.id,
            scope = scopeKey,
            title = record.title,
            startedAt = record.createTime,
            durationMs = record.durationMs,
            status = record.status.name,
            errorMessage = record.errorMessage,
            cosKey = record.cosKey.orEmpty(),
            summaryTitle = r.summaryTitle,
            summary = r.summary,
            chapters = r.chapters.map { MeetingChapterCloud(it.startTime, it.endTime, it.title, it.summary) },
            todos = ArrayList(r.todoList),
            transcript = r.transcript.map {
                MeetingSentenceCloud(it.speakerId, it.speakerName, it.content, it.startTime, it.endTime)
            },
        )
    }

    private fun toRecord(cloud: MeetingCloud): MeetingRecord = MeetingRecord(
        cloud.id,
        cloud.title.ifBlank { "未命名会议" },
        cloud.startedAt.takeIf { it > 0 } ?: System.currentTimeMillis(),
        cloud.durationMs,
        runCatching { RecordingStatus.valueOf(cloud.status) }.getOrDefault(RecordingStatus.FAILED),
        cloud.errorMessage,
        MinutesResult(
            cloud.transcript.orEmpty().map {
                TranscriptSentence(
                    it.speakerId.orEmpty(), it.speakerName.orEmpty(), it.content.orEmpty(),
                    it.startTime, it.endTime,
                )
            },
            cloud.summaryTitle.orEmpty(),
            cloud.summary.orEmpty(),
            cloud.chapters.orEmpty().map {
                MeetingChapter(it.startTime, it.endTime, it.title.orEmpty(), it.summary.orEmpty())
            },
            cloud.todos.orEmpty().mapNotNull { it?.trim() }.filter { it.isNotEmpty() },
        ),
        "",
        cloud.cosKey,
    )

    /**
     * Skips blank and tombstoned ids, so a meeting whose delete is still pending is not uploaded
     * again. Failures are only logged and nothing is queued; the next pass that finds the id
     * missing from the cloud list decides again.
     */
    internal suspend fun uploadMeeting(record: MeetingRecord, scopeKey: String) {
        if (record.id.isBlank() || record.id in deletedIds(meetingDeletedKey())) return
        val cloud = toCloud(record, scopeKey)
        val response = runCatching {
            HistoryApiClient.api.syncMeeting(
                record.id,
                cloud,
            )
        }.getOrElse {
            Log.e(TAG, "sync meeting failed id=${record.id}", it)
            return
        }
        if (response.code != SUCCESS) {
            Log.e(TAG, "sync meeting code=${response.code} msg=${response.msg}")
        }
    }

    /**
     * The guard runs outside the lock. Without sync, or when the listing fails, the caller's list
     * comes back unchanged.
     */
    suspend fun mergeMeetings(
        local: List<MeetingRecord>,
        scopeKey: String = "lingce",
    ): List<MeetingRecord> {
        if (!canSync()) return local
        mutex.withLock { return mergeMeetingsLocked(local, scopeKey) }
    }

    private suspend fun mergeMeetingsLocked(local: List<MeetingRecord>, scopeKey: String): List<MeetingRecord> {
        // Pending deletes run first, so any delete that now succeeds is already gone from the
        // cloud list read next.
        flushDeleted(meetingDeletedKey()) { deleteMeeting(it) }
        // A caller's list may have been read before a delete that has since run; ids deleted in
        // this process count as tombstones too, so such a list does not upload them again.
        val tombstones = deletedIds(meetingDeletedKey()) + meetingsDeletedHere
        // A failed listing returns before any upload, so a partial view never causes uploads or
        // downloads.
        val cloud = listAllMeetings(scopeKey) ?: return local
        val cloudIds = cloud.map { it.id }

        for (record in HistorySyncRules.meetingsToUpload(local, cloudIds, tombstones)) {
            uploadMeeting(record, scopeKey)
        }

        // Details are fetched one id at a time. A failed fetch is dropped by mapNotNull, and the
        // scope is checked again on each detail.
        val downloaded = HistorySyncRules
            .meetingIdsToDownload(local.map { it.id }.toSet(), cloudIds, tombstones)
            .mapNotNull { meetingDetail(it) }
            .filter { HistorySyncRules.meetingMatchesScope(it.scope, scopeKey) }
            .map(::toRecord)

        // The rules merge the caller's list with the downloads, using the same tombstones that
        // drove the upload and download choices.
        return HistorySyncRules.mergeMeetings(local, downloaded, tombstones)
    }

    /**
     * Null for a thrown call, a non-success code or missing data.
     */
    private suspend fun meetingDetail(id: String): MeetingCloud? =
        runCatching { HistoryApiClient.api.meetingDetail(id) }
            .onFailure { Log.e(TAG, "meeting detail failed id=$id", it) }
            .getOrNull()
            ?.takeIf { it.code == SUCCESS }
            ?.data

    /** Merges the locally stored Lingxi meetings with the cloud. */
    suspend fun mergeLingxiMeetings() {
        if (!canSync()) return
        mutex.withLock { mergeLingxiMeetingsLocked() }
    }

    /**
     * ensureCloudId runs before mapping. Its returned entity is the one mapped, and its cloudId is
     * used below.
     */
    internal suspend fun mergeLingxiMeetingsLocked() {
        val repo = MeetingRepository(app)
        val account = account()
        val entities = repo.listVisible(account)
            .map { repo.ensureCloudId(it) }
        val records = entities
            .map { LingxiMeetingMapper.toRecord(it, repo.parseMeetings(it.transcriptJson)) }

        // Calls the Locked merge directly because the caller already holds the mutex.
        val merged = mergeMeetingsLocked(records, "lingxi")
        // Built from the entities after ensureCloudId. Blank cloud ids are dropped so they match
        // nothing.
        val localCloudIds = entities
            .map { it.cloudId }
            .filter { it.isNotBlank() }
            .toSet()

        // Only merged records not known locally are inserted. Ids in localCloudIds are skipped,
        // and cloudIdLookup also catches rows outside listVisible. Existing local rows are never
        // updated here.
        for (record in merged) {
            if (record.id.isBlank() || record.id in localCloudIds) continue
            val local = repo.cloudIdLookup(record.id)
            if (local != null) continue
            repo.insertMeeting(LingxiMeetingMapper.toEntity(record, account))
        }
    }

    fun uploadMeetingAsync(record: MeetingRecord, scopeKey: String = "lingce") {
        // Only meetings in a terminal status are sent. UNDISPATCHED makes the coroutine ask for
        // the lock before this returns, so uploads queue on the mutex in call order.
        if (!canSync() || !HistorySyncRules.isTerminalMeeting(record.status)) return
        scope.launch(start = CoroutineStart.UNDISPATCHED) { runCatching { mutex.withLock { uploadMeeting(record, scopeKey) } } }
    }

    fun refreshLingxiMeetingsAsync() {
        if (!canSync()) return
        // Default dispatch: the pass joins the mutex queue only once the coroutine starts on the
        // IO pool.
        scope.launch { runCatching { mutex.withLock { mergeLingxiMeetingsLocked() } } }
    }

    fun refreshChatsAsync() {
        if (!canSync()) return
        scope.launch { runCatching { mutex.withLock { refreshChats() } } }
    }

    fun deleteMeetingAsync(record: MeetingRecord) = deleteMeetingAsync(record.id)

    fun deleteMeetingAsync(recordId: String) {
        if (!canSync() || recordId.isBlank()) return
        // The tombstone is written at once and dropped only on success, under the mutex, so a sync
        // pass that listed the cloud before the delete does not upload the meeting again. A failed
        // delete stays pending for flushDeleted, and uploads skip the id until then; the id is kept
        // in meetingsDeletedHere for a sync whose list was read before the delete.
        rememberDeleted(meetingDeletedKey(), recordId)
        meetingsDeletedHere += recordId
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            runCatching {
                mutex.withLock { if (deleteMeeting(recordId)) forgetDeleted(meetingDeletedKey(), recordId) }
            }
        }
    }

    /**
     * True only when a success code comes back, and callers drop the tombstone only then.
     */
    internal suspend fun deleteMeeting(id: String): Boolean {
        val response = runCatching { HistoryApiClient.api.deleteMeeting(id) }.getOrElse {
            Log.e(TAG, "delete meeting failed id=$id", it)
            return false
        }
        if (response.code != SUCCESS) {
            Log.e(TAG, "delete meeting code=${response.code} msg=${response.msg}")
            return false
        }
        return true
    }

    // ── Chats ────────────────────────────────────────────────────────────

    private suspend fun listAllChats(scopeKey: String): List<ChatSessionCloud>? {
        // Same paging and failure rules as listAllMeetings, but the rows are returned without a
        // scope filter.
        val all = mutableListOf<ChatSessionCloud>()
        var cursor: Long? = null
        repeat(50) {
            val page = runCatching { HistoryApiClient.api.listChats(scopeKey, cursor) }.getOrElse {
                Log.e(TAG, "list chats failed scope=$scopeKey", it)
                return null
            }
            if (page.code != SUCCESS) {
                Log.e(TAG, "list chats code=${page.code} msg=${page.msg} scope=$scopeKey")
                return null
            }
            val rows = page.data.orEmpty()
            all += rows
            if (rows.size < PAGE) return all
            cursor = rows.last().startedAt
        }
        return all
    }

    /**
     * A blank title gets a fixed default, and a startedAt of 0 or less becomes now.
     */
    private fun toSession(cloud: ChatSessionCloud) = ConversationSession(
        id = cloud.id,
        title = cloud.title.ifBlank { "新对话" },
        createdAt = cloud.startedAt.takeIf { it > 0 } ?: System.currentTimeMillis(),
        messages = cloud.messages.orEmpty().map { ChatMessage(it.isUser, it.text) },
    )

    /**
     * Tombstoned sessions are skipped. On success, the server's startedAt is written to the local
     * createdAt when positive and different. For example, local 1000 and server 1200 becomes 1200,
     * while a server value of 0 leaves it as is.
     */
    internal suspend fun uploadChat(scopeKey: String, session: ConversationSession) {
        if (session.id in deletedIds(chatDeletedKey())) return
        val response = runCatching {
            HistoryApiClient.api.syncChat(
                ChatSyncBody(
                    id = session.id,
                    scope = scopeKey,
                    title = session.title,
                    messages = session.messages.map { ChatMessageCloud(it.isUser, it.text) },
                ),
            )
        }.getOrElse {
            Log.e(TAG, "sync chat failed id=${session.id}", it)
            return
        }
        if (response.code == SUCCESS) {
            response.data?.startedAt
                ?.takeIf { it > 0 && it != session.createdAt }
                ?.let { ConversationRepository.getInstance(app).updateCreatedAt(session.id, it) }
        } else {
            Log.e(TAG, "sync chat code=${response.code} msg=${response.msg}")
        }
    }

    private suspend fun chatDetail(id: String): ChatSessionCloud? =
        runCatching { HistoryApiClient.api.chatDetail(id) }
            .onFailure { Log.e(TAG, "chat detail failed id=$id", it) }
            .getOrNull()
            ?.takeIf { it.code == SUCCESS }
            ?.data

    /**
     * Same contract as deleteMeeting: true only on a success code.
     */
    internal suspend fun deleteChat(id: String): Boolean {
        val response = runCatching { HistoryApiClient.api.deleteChat(id) }.getOrElse {
            Log.e(TAG, "delete chat failed id=$id", it)
            return false
        }
        if (response.code != SUCCESS) {
            Log.e(TAG, "delete chat code=${response.code} msg=${response.msg}")
            return false
        }
        return true
    }

    /**
     * Sessions with no messages, and scopes that are not cloud scopes, are never uploaded.
     */
    fun uploadChatAsync(scopeKey: String, session: ConversationSession) {
        if (!canSync() || !isCloudScope(scopeKey) || session.messages.isEmpty()) return
        scope.launch(start = CoroutineStart.UNDISPATCHED) { runCatching { mutex.withLock { uploadChat(scopeKey, session) } } }
    }

    fun deleteChatAsync(scopeKey: String, sessionId: String) {
        if (!canSync() || !isCloudScope(scopeKey)) return
        // The tombstone is written at once, so a refresh pass that listed the cloud before the
        // delete does not bring the session back.
        rememberDeleted(chatDeletedKey(), sessionId)
        scope.launch {
            runCatching {
                mutex.withLock { if (deleteChat(sessionId)) forgetDeleted(chatDeletedKey(), sessionId) }
            }
        }
    }

    /**
     * Runs with the mutex held by refreshChatsAsync. Deletes are flushed once, then each scope is
     * handled in turn; a scope whose listing fails is skipped and the rest continue.
     */
    internal suspend fun refreshChats() {
        val repo = ConversationRepository.getInstance(app)
        flushDeleted(chatDeletedKey()) { deleteChat(it) }
        val tombstones = deletedIds(chatDeletedKey())
        for (scopeKey in cloudScopes()) {
            // Local sessions are read before the listing, so the upload choice compares both sides
            // as they stood before any upload in this pass.
            val local = repo.getAll(scopeKey)
            val cloud = listAllChats(scopeKey) ?: continue
            val cloudIds = cloud.map { it.id }
            for (s in HistorySyncRules.chatsToUpload(scopeKey, local, cloudIds, tombstones)) {
                uploadChat(scopeKey, s)
            }
            // Tombstones are read again after the listing: a session deleted meanwhile is not saved back.
            for (id in HistorySyncRules.chatIdsToDownload(scopeKey, local.map { it.id }.toSet(), cloud, deletedIds(chatDeletedKey()))) {
                // Only details the rules accept are saved. A failed fetch yields null and is
                // skipped.
                chatDetail(id)?.takeIf { HistorySyncRules.shouldSaveCloudChat(scopeKey, it) }?.let { remote ->
                    repo.saveSession(scopeKey, toSession(remote))
                }
            }
        }
    }

    // ── Todos ────────────────────────────────────────────────────────────

    private fun toCloud(todo: Todo) = TodoCloud(
        id = todo.id,
        content = todo.content,
        date = todo.date,
        done = todo.hasDone,
        reminderAt = todo.reminderAtMillis,
        reminderRepeat = todo.reminderRepeat,
        groupName = todo.groupName,
        createdAt = todo.createdAt,
        updatedAt = todo.updatedAt,
        sourceMeetingTitle = todo.sourceMeetingTitle,
    )

    /**
     * A null or blank group name maps to "default", and other null strings become empty.
     */
    private fun toTodo(cloud: TodoCloud) = Todo(
        id = cloud.id,
        groupName = cloud.groupName.orEmpty().ifBlank { "default" },
        content = cloud.content.orEmpty(),
        date = cloud.date.orEmpty(),
        hasDone = cloud.done,
        createdAt = cloud.createdAt,
        updatedAt = cloud.updatedAt,
        reminderAtMillis = cloud.reminderAt,
        reminderRepeat = cloud.reminderRepeat,
        sourceMeetingTitle = cloud.sourceMeetingTitle.orEmpty(),
    )

    /**
     * Pages by createdAt rather than startedAt. There is one extra stop: if the oldest row on a
     * page is not older than the cursor, paging ends. For example, cursor 1000 with oldest 1000
     * ends it, so equal timestamps cannot run all 50 pages.
     */
    private suspend fun listAllTodos(): List<TodoCloud>? {
        val all = mutableListOf<TodoCloud>()
        var cursor: Long? = null
        repeat(50) {
            val page = runCatching { HistoryApiClient.api.listTodos(cursor) }.getOrElse {
                Log.e(TAG, "list todos failed", it)
                return null
            }
            if (page.code != SUCCESS) {
                Log.e(TAG, "list todos code=${page.code} msg=${page.msg}")
                return null
            }
            val rows = page.data.orEmpty()
            all += rows
            if (rows.size < PAGE) return all
            val oldest = rows.last().createdAt
            // Stop when the cursor no longer moves back in time.
            if (cursor != null && oldest >= cursor!!) return all
            cursor = oldest
        }
        return all
    }

    internal suspend fun uploadTodoLocked(todo: Todo): Todo? {
        if (todo.id in deletedIds(todoDeletedKey())) return null
        val response = runCatching {
            HistoryApiClient.api.syncTodo(todo.id, toCloud(todo))
        }.getOrElse {
            Log.e(TAG, "sync todo failed id=${todo.id}", it)
            return null
        }
        val saved = response.data?.let { toTodo(it) }
        // Here the server answered with its own copy. The message is shown, and the copy is
        // written into the local store and returned.
        if (response.code == REMINDER_REJECTED && saved != null) {
            ApiUserError.present(response.msg, true)
            applyTodo(saved)
            return saved
        }
        if (response.code == SUCCESS && saved != null) return saved
        Log.e(TAG, "sync todo code=${response.code} msg=${response.msg}")
        return null
    }

    /**
     * Same contract as deleteMeeting: true only on a success code.
     */
    internal suspend fun deleteTodo(id: String): Boolean {
        val response = runCatching { HistoryApiClient.api.deleteTodo(id) }.getOrElse {
            Log.e(TAG, "delete todo failed id=$id", it)
            return false
        }
        if (response.code != SUCCESS) {
            Log.e(TAG, "delete todo code=${response.code} msg=${response.msg}")
            return false
        }
        return true
    }

    /**
     * Retries each pending delete once; only the ids deleted are dropped (a tombstone written
     * meanwhile stays). The key is always rewritten, even when nothing changed.
     */
    private suspend fun flushDeleted(key: String, delete: suspend (String) -> Boolean) {
        // Each delete runs in sequence, and a failure leaves its id in place.
        val deleted = deletedIds(key).filter { delete(it) }
        // The set is read again rather than reused, so a tombstone added while the deletes ran is
        // kept. With pending {a,b}, a succeeding and c added meanwhile, the key becomes {b,c}.
        prefs().edit().putStringSet(key, deletedIds(key) - deleted.toSet()).apply()
    }

    /**
     * Order: flush deletes, list, merge, write the kept list, upload, then reconcile reminders.
     */
    internal suspend fun refreshTodosLocked() {
        flushDeleted(todoDeletedKey()) { deleteTodo(it) }
        // A failed listing leaves the store untouched.
        val cloud = listAllTodos() ?: return
        // The store and its list are read once the cloud list is in, so a todo added, changed or
        // deleted meanwhile (or another account's store) is not written over with an older copy.
        val store = TodoStore.get(app)
        val local = store.getAll()
        val remote = cloud.map { toTodo(it) }
        // Tombstones are read again here, so deletes recorded during the listing count.
        val merged = HistorySyncRules.mergeTodos(local, remote, deletedIds(todoDeletedKey()))
        // The store is replaced before uploads, so a server copy that applyTodo writes on the
        // REMINDER_REJECTED path patches the new list.
        store.replaceAll(merged.kept)
        for (todo in merged.toUpload) uploadTodoLocked(todo)
        // Reminders are reconciled from the list before the pass to the store's final contents,
        // including any copies applyTodo wrote during uploads.
        TodoReminderScheduler.reconcile(app, local, store.getAll())
    }

    suspend fun refreshTodos() {
        if (!canSyncLingceExtras()) return
        mutex.withLock { refreshTodosLocked() }
    }

    private suspend fun applyTodo(todo: Todo) {
        val s = com.pd.earbuds2.todo.TodoStore.get(app)
        val all = s.getAll().toMutableList()
        for (i in all.indices) if (all[i].id == todo.id) all[i] = todo
        s.replaceAll(all)
    }

    /**
     * Suspends for the lock and returns the server's copy. Returns null when sync is off or the id
     * is blank.
     */
    suspend fun uploadTodo(todo: Todo): Todo? {
        if (!canSyncLingceExtras() || todo.id.isBlank()) return null
        return mutex.withLock { uploadTodoLocked(todo) }
    }

    fun uploadTodoAsync(todo: Todo) {
        if (!canSyncLingceExtras() || todo.id.isBlank()) return
        // Undispatched: the lock is asked for before this returns, so the fair mutex runs a todo's
        // upload and delete in the order called (a delete never overtakes its upload).
        scope.launch(start = CoroutineStart.UNDISPATCHED) { runCatching { mutex.withLock { uploadTodoLocked(todo) } } }
    }

    fun deleteTodoAsync(todoId: String) {
        if (!canSyncLingceExtras() || todoId.isBlank()) return
        // The tombstone is written at once and dropped under the mutex, so a refresh pass that
        // listed the cloud before the delete does not bring the todo back.
        rememberDeleted(todoDeletedKey(), todoId)
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            runCatching {
                mutex.withLock { if (deleteTodo(todoId)) forgetDeleted(todoDeletedKey(), todoId) }
            }
        }
    }

    fun refreshTodosAsync() {
        if (!canSyncLingceExtras()) return
        // Default dispatch, like the other refresh launches.
        scope.launch { runCatching { mutex.withLock { refreshTodosLocked() } } }
    }

    /**
     * Best-effort upload of pending chats, meetings and todos (call from a coroutine).
     */
    suspend fun flushPending() {
        if (!canSync()) return

        // Upload-only: nothing is downloaded, and local stores change only where uploadChat or
        // uploadTodoLocked write back.
        mutex.withLock {
            val chatRepo = ConversationRepository.getInstance(app)
            val chatTombs = deletedIds(chatDeletedKey())
            for (scopeKey in cloudScopes()) {
                // The cloud is listed before the local sessions are read, the reverse of
                // refreshChats. Tombstones were read once, before the loop.
                val cloud = listAllChats(scopeKey) ?: continue
                val local = chatRepo.getAll(scopeKey)
                val cloudIds = cloud.map { it.id }
                for (s in HistorySyncRules.chatsToUpload(scopeKey, local, cloudIds, chatTombs)) {
                    uploadChat(scopeKey, s)
                }
            }

            // Lingce meetings come from the JSON file. An unreadable file parses to an empty list,
            // so nothing from it is uploaded.
            val file = meetingFile()
            if (file.exists()) {
                val lingceLocal = runCatching {
                    parseMeetingList(file.readText(Charsets.UTF_8))
                }.getOrDefault(emptyList())
                listAllMeetings("lingce")?.let { cloud ->
                    val tombs = deletedIds(meetingDeletedKey())
                    for (r in HistorySyncRules.meetingsToUpload(lingceLocal, cloud.map { it.id }, tombs)) {
                        uploadMeeting(r, "lingce")
                    }
                }
            }

            flushLingxiMeetingsLocked()

            if (!canSyncLingceExtras()) return
            flushDeleted(todoDeletedKey()) { deleteTodo(it) }
            val cloudTodos = listAllTodos() ?: return
            val store = TodoStore.get(app)
            val local = store.getAll()
            val merged = HistorySyncRules.mergeTodos(
                local,
                cloudTodos.map { toTodo(it) },
                deletedIds(todoDeletedKey()),
            )
            for (todo in merged.toUpload) uploadTodoLocked(todo)
        }
    }

    /**
     * The upload half of mergeLingxiMeetingsLocked, with no download or insert. A failed lingxi
     * listing ends it silently.
     */
    private suspend fun flushLingxiMeetingsLocked() {
        val repo = MeetingRepository(app)
        val records = repo.listVisible(account())
            .map { repo.ensureCloudId(it) }
            .map { LingxiMeetingMapper.toRecord(it, repo.parseMeetings(it.transcriptJson)) }
        val cloud = listAllMeetings("lingxi") ?: return
        val tombs = deletedIds(meetingDeletedKey())
        for (r in HistorySyncRules.meetingsToUpload(records, cloud.map { it.id }, tombs)) {
            uploadMeeting(r, "lingxi")
        }
    }
}
