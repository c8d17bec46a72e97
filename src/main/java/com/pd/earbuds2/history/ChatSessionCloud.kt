/*
 * Cloud chat session record; every field has a default, and messages may be null.
 */
package com.pd.earbuds2.history

data class ChatSessionCloud(
    val id: String = "",
    val scope: String = "",
    val title: String = "",
    val startedAt: Long = 0,
    val messageCount: Int = 0,
    val messages: List<ChatMessageCloud>? = null,
)
