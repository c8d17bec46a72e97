/*
 * One chat line in conversation_messages, tied to its session by sessionId and ordered within it
 * by ord.
 */
package com.pd.earbuds2.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversation_messages")
data class ConversationMessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val sessionId: String,
    val isUser: Boolean,
    val text: String,
    val ord: Int,
)
