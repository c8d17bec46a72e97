/*
 * Declares Room access for stored conversations: sessions are written with upsertSession and their
 * messages with a separate insertMessages call. Reads return every session of one user and scope,
 * newest createdAt first.
 */
package com.pd.earbuds2.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationDao {
    /**
     * REPLACE deletes any existing row with the same id and inserts the new one, so a repeat call
     * overwrites the stored session.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertSession(entity: ConversationSessionEntity)

    @Insert
    suspend fun insertMessages(messages: List<ConversationMessageEntity>)

    @Query("DELETE FROM conversation_messages WHERE sessionId = :sessionId")
    suspend fun deleteMessages(sessionId: String)

    @Query("DELETE FROM conversation_sessions WHERE id = :id AND userId = :userId")
    suspend fun deleteSession(id: String, userId: String)

    @Query("UPDATE conversation_sessions SET createdAt = :createdAt WHERE id = :id AND userId = :userId")
    suspend fun updateCreatedAt(id: String, userId: String, createdAt: Long)

    @Transaction
    @Query("SELECT * FROM conversation_sessions WHERE userId = :userId AND scope = :scope ORDER BY createdAt DESC")
    fun observeWithMessages(userId: String, scope: String): Flow<List<SessionWithMessages>>

    @Transaction
    @Query("SELECT * FROM conversation_sessions WHERE userId = :userId AND scope = :scope ORDER BY createdAt DESC")
    suspend fun getWithMessages(userId: String, scope: String): List<SessionWithMessages>
}
