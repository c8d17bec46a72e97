/*
 * One stored conversation, keyed by a caller-supplied string id and filtered by userId and scope.
 */
package com.pd.earbuds2.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversation_sessions")
data class ConversationSessionEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val scope: String,
    val title: String,
    val createdAt: Long,
)
