/*
 * Room query result that pairs one conversation session row with every message row whose sessionId
 * equals the session's id.
 */
package com.pd.earbuds2.data.db

import androidx.room.Embedded
import androidx.room.Relation

data class SessionWithMessages(
    @Embedded val session: ConversationSessionEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "sessionId",
        entity = ConversationMessageEntity::class,
    )
    val messages: List<ConversationMessageEntity>,
)
