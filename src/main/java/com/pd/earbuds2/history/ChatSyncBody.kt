/*
 * Body for syncChat: one session's id, scope, title and full message list.
 */
package com.pd.earbuds2.history

data class ChatSyncBody(
    val id: String,
    val scope: String,
    val title: String,
    val messages: List<ChatMessageCloud>,
)
