/*
 * Holds one saved chat session and derives display text from it: groupLabel puts the creation time
 * into a history bucket relative to now, and generateTitle builds a short title from the first
 * user message.
 */
package com.pd.earbuds2.data

import com.pd.earbuds2.ui.voice.ChatMessage

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 对话会话（一组连续消息）
 */
data class ConversationSession(
    val id: String,                 // 唯一标识
    val title: String,              // 标题
    val createdAt: Long,            // 创建时间戳
    val messages: List<ChatMessage> // 消息列表
) {
    fun groupLabel(now: Long = System.currentTimeMillis()): String {
        val cal = Calendar.getInstance().apply { timeInMillis = createdAt }
        val today = Calendar.getInstance().apply { timeInMillis = now }
        
        return when {
            cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            cal.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
            cal.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH) -> "今天"
            
            // 30 days is 2,592,000,000 ms, beyond Int range, so 30L keeps the product a Long; a
            // createdAt later than now on another day also lands here.
            now - createdAt < 30L * 24 * 3600 * 1000 -> "30天内"
            
            else -> SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(Date(createdAt))
        }
    }
    
    companion object {
        fun generateTitle(messages: List<ChatMessage>): String {
            val firstUserMsg = messages.firstOrNull { it.isUser }?.text?.trim().orEmpty()
            // A 15-character message becomes its first 12 characters plus "…", one of exactly 12
            // is kept whole, and a blank or missing user message gives "新对话".
            return if (firstUserMsg.isBlank()) "新对话" else firstUserMsg.take(12) + if (firstUserMsg.length > 12) "…" else ""
        }
    }
}
