/*
 * Stores conversation sessions and their ordered messages in a Room database, keyed by the current
 * account key and a caller-supplied scope string. Every database operation first awaits onReady,
 * which by default runs the preferences migration, then reads the account key's current value to
 * choose rows. On read, entities become ConversationSession and ChatMessage objects. On write, a
 * session row is upserted and its messages are rewritten in one transaction. sessionsFlow switches
 * its query whenever the account key changes.
 */
package com.pd.earbuds2.data

import app.device.UserManager
import android.content.Context
import androidx.room.withTransaction
import com.pd.earbuds2.data.db.ConversationMessageEntity
import com.pd.earbuds2.data.db.ConversationSessionEntity
import com.pd.earbuds2.data.db.OralingDatabase
import com.pd.earbuds2.data.db.PrefsToSqliteMigrator
import com.pd.earbuds2.data.db.SessionWithMessages
import com.pd.earbuds2.ui.voice.ChatMessage
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Only a Context is required; db, accountKey and onReady each have defaults, and other values can
 * be passed in their place.
 */
class ConversationRepository(
    context: Context,
    private val db: OralingDatabase = OralingDatabase.get(context),
    private val accountKey: StateFlow<String> = run {
        /**
         * A shared UserManager is created here only if none exists yet, and it is built from the
         * application context.
         */
        if (UserManager.instance == null) {
            UserManager.instance = UserManager(context.applicationContext)
        }
        UserManager.instance!!.displayNameFlow as StateFlow<String>
    },
    // Runs the one-time migration from shared preferences before any database access
    private val onReady: suspend () -> Unit = { PrefsToSqliteMigrator.migrateIfNeeded(context, db) }
) {

    companion object {
        @Volatile
        private var instance: ConversationRepository? = null

        /**
         * The unlocked check returns the existing instance quickly, and the second check inside
         * synchronized stops two threads from each building one; the application context keeps the
         * singleton from holding an Activity.
         */
        fun getInstance(context: Context): ConversationRepository {
            return instance ?: synchronized(this) {
                instance ?: ConversationRepository(context.applicationContext).also {
                    instance = it
                }
            }
        }
    }

    private suspend fun ready() {
        onReady()
    }

    private val dao = db.conversationDao()

    // The value is read at call time, so each operation uses whichever account is current at that
    // moment.
    private fun userId() = accountKey.value

    private fun SessionWithMessages.toDomain(): ConversationSession {
        return ConversationSession(
            id = session.id,
            title = session.title,
            createdAt = session.createdAt,
            messages = messages
                .sortedBy { it.ord }
                .map { ChatMessage(isUser = it.isUser, text = it.text) }
        )
    }

    suspend fun getAll(scope: String): List<ConversationSession> {
        ready()
        return dao.getWithMessages(userId(), scope).map { it.toDomain() }
    }

    // The migration runs before the first query of each collection, and flatMapLatest drops the
    // previous account's query when accountKey emits a new value.
    fun sessionsFlow(scope: String): Flow<List<ConversationSession>> = flow {
        ready()
        emitAll(
            accountKey.flatMapLatest { uid: String ->
                dao.observeWithMessages(uid, scope).map { sessions ->
                    sessions.map { it.toDomain() }
                }
            }
        )
    }

    suspend fun createSession(scope: String, messages: List<ChatMessage>): ConversationSession? {
        // An empty list returns null without touching the database.
        if (messages.isEmpty()) return null
        val session = ConversationSession(
            id = UUID.randomUUID().toString(),
            title = ConversationSession.generateTitle(messages),
            createdAt = System.currentTimeMillis(),
            messages = messages.toList()
        )
        saveSession(scope, session)
        return session
    }

    suspend fun saveSession(scope: String, session: ConversationSession) {
        ready()
        val uid = userId()
        // Delete and reinsert happen in one transaction, so readers never see a session with its
        // messages half rewritten.
        db.withTransaction {
            dao.upsertSession(ConversationSessionEntity(session.id, uid, scope, session.title, session.createdAt))
            // Clearing the old rows first means a shorter list leaves no stale messages; list
            // indices then become the new ord values.
            dao.deleteMessages(session.id)
            val entities = session.messages.mapIndexed { index, msg ->
                ConversationMessageEntity(
                    sessionId = session.id,
                    isUser = msg.isUser,
                    text = msg.text,
                    ord = index
                )
            }
            // With no messages, the insert is skipped and the session row is kept without
            // messages.
            if (entities.isNotEmpty()) dao.insertMessages(entities)
        }
    }

    suspend fun deleteSession(scope: String, id: String) {
        ready()
        val uid = userId()
        dao.deleteSession(id, uid)
    }

    suspend fun updateCreatedAt(id: String, createdAt: Long) {
        ready()
        val uid = userId()
        // uid is passed along with id, so the DAO can match on both.
        dao.updateCreatedAt(id, uid, createdAt)
    }
}
