/*
 * Moves legacy conversation and meeting history out of SharedPreferences into the Room database,
 * at most once per install flag. migrateIfNeeded holds a mutex, checks a boolean in a separate
 * flag prefs file, runs the conversation pass and then the meeting pass, and only then records the
 * flag. Each pass parses Gson JSON, writes rows, and deletes the source prefs file only after the
 * database write returns. Unparseable JSON is logged and its prefs file is kept.
 */
package com.pd.earbuds2.data.db

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pd.earbuds2.data.ConversationSession
import com.pd.earbuds2.meeting.MeetingEntity
import app.device.UserManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

/**
 * 把旧版 SharedPreferences 里的对话 + 会议历史搬到 SQLite。
 *
 * 对话的 prefs 命名是 `<scope>_conversations.xml`，每条 pref 里的
 * `<scope>_sessions` 是个 JSON 数组。我们遍历所有匹配的 scope，
 * 把它们的会话/消息全部写入数据库，然后删掉旧 prefs。
 *
 * 会议落表逻辑差不多：把 `oraling2_meetings` 的整个 JSON 数组搬到会议表里。
 *
 * 用一个 prefs flag (`migrated_v1`) 跟踪状态，流程幂等——重复调用是 no-op。
 */
object PrefsToSqliteMigrator {

    private const val TAG = "PrefsToSqlite"
    const val FLAG_PREFS = "oraling2_db"
    const val FLAG_KEY = "migrated_v1"
    const val MEETINGS_PREFS = "oraling2_meetings"
    const val MEETINGS_KEY = "meetings"

    private val gson = Gson()
    /**
     * Serializes concurrent callers, so a second caller waits and then sees the flag already set
     * instead of migrating the same data twice.
     */
    private val mutex = Mutex()

    suspend fun migrateIfNeeded(
        context: Context,
        db: OralingDatabase,
        userId: String = run {
            // 懒加载用户单例，取当前登录用户
            if (UserManager.instance == null) {
                // This default is evaluated only when the caller omits userId, and it runs before
                // the mutex is taken.
                UserManager.instance = UserManager(context.applicationContext)
            }
            UserManager.instance!!.loginId
        },
    ) {
        mutex.withLock {
            val flagSp = context.applicationContext.getSharedPreferences(FLAG_PREFS, Context.MODE_PRIVATE)
            // Returning here exits withLock, which releases the mutex.
            if (flagSp.getBoolean(FLAG_KEY, false)) return

            // If either pass throws, the flag commit below is never reached, so the next call runs
            // the migration again.
            migrateConversations(context, db, userId)
            migrateMeetings(context, db)

            // 一次性标记，之后启动直接跳过
            flagSp.edit().putBoolean(FLAG_KEY, true).commit()
        }
    }

    private suspend fun migrateConversations(
        context: Context,
        db: OralingDatabase,
        userId: String,
    ) {
        val dao = db.conversationDao()
        val type = object : TypeToken<List<ConversationSession>>() {}.type

        // Scopes are found by listing the prefs XML files on disk; a missing directory makes
        // listFiles return null, which becomes an empty loop.
        val filesDir = File(context.applicationInfo.dataDir, "shared_prefs")
        val files = filesDir.listFiles() ?: emptyArray()
        for (file in files) {
            if (!file.name.endsWith("_conversations.xml")) continue
            val scopeWithSuffix = file.name.removeSuffix(".xml")
            // For example, "work_conversations.xml" gives scopeWithSuffix "work_conversations" and
            // scope "work"; a file named just "_conversations.xml" gives a blank scope and is
            // skipped.
            val scope = scopeWithSuffix.removeSuffix("_conversations")
            if (scope.isBlank()) continue

            val prefs = context.getSharedPreferences(scopeWithSuffix, Context.MODE_PRIVATE)
            val sessionsKey = "${scope}_sessions"
            // A missing key and an empty value are both read as "", so that scope is deleted with
            // nothing to migrate.
            val raw = prefs.getString(sessionsKey, "").orEmpty()
            if (raw.isBlank()) {
                context.deleteSharedPreferences(scopeWithSuffix)
                continue
            }
            // A parse failure skips this scope and leaves its prefs in place.
            val parsed = runCatching { gson.fromJson<List<ConversationSession>>(raw, type) }
            if (parsed.isFailure) {
                Log.w(TAG, "cannot parse sessions in $scopeWithSuffix, left in place", parsed.exceptionOrNull())
                continue
            }
            val sessions: List<ConversationSession> =
                parsed.getOrNull() ?: emptyList()

            // All sessions of one scope are committed together, and the prefs file is removed only
            // after the transaction returns.
            db.withTransaction {
                for (s in sessions) {
                    dao.upsertSession(
                        ConversationSessionEntity(
                            id = s.id,
                            userId = userId,
                            scope = scope,
                            title = s.title,
                            createdAt = s.createdAt,
                        ),
                    )
                    // Old messages are cleared before inserting, so a rerun for an existing
                    // session id replaces its messages instead of appending duplicates.
                    dao.deleteMessages(s.id)
                    // ord keeps list position; three messages get 0, 1, 2.
                    val msgs = s.messages.mapIndexed { idx, m ->
                        ConversationMessageEntity(
                            sessionId = s.id,
                            isUser = m.isUser,
                            text = m.text,
                            ord = idx,
                        )
                    }
                    if (msgs.isNotEmpty()) dao.insertMessages(msgs)
                }
            }

            context.deleteSharedPreferences(scopeWithSuffix)
            Log.i(TAG, "migrated ${sessions.size} sessions from $scopeWithSuffix -> user=$userId scope=$scope")
        }
    }

    private suspend fun migrateMeetings(context: Context, db: OralingDatabase) {
        val sp = context.getSharedPreferences(MEETINGS_PREFS, Context.MODE_PRIVATE)
        // With no meetings key, the prefs file is left as it is.
        val raw = sp.getString(MEETINGS_KEY, null) ?: return
        val type = object : TypeToken<List<MeetingEntity>>() {}.type
        val parsed = runCatching { gson.fromJson<List<MeetingEntity>>(raw, type) }
        if (parsed.isFailure) {
            Log.w(TAG, "cannot parse meetings, prefs left in place", parsed.exceptionOrNull())
            return
        }
        val meetings: List<MeetingEntity> =
            parsed.getOrNull() ?: emptyList()
        // An empty array has nothing to insert, so the prefs file is just removed.
        if (meetings.isEmpty()) {
            context.deleteSharedPreferences(MEETINGS_PREFS)
            return
        }
        db.meetingDao().insertAll(meetings)
        Log.i(TAG, "migrated ${meetings.size} meetings")
        // Deletion follows the insert, so a throwing insert keeps the source data.
        context.deleteSharedPreferences(MEETINGS_PREFS)
    }
}
