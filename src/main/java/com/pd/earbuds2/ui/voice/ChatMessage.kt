/*
 * Immutable chat line holding its text and the isUser flag.
 */
package com.pd.earbuds2.ui.voice

data class ChatMessage(
    val isUser: Boolean,
    val text: String
)
