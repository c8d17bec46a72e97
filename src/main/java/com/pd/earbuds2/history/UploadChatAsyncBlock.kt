/*
 * Uploads a chat session for scopeKey while holding HistorySyncRepository.mutex, which serialises
 * it with the other guarded sync calls.
 */
package com.pd.earbuds2.history

import com.pd.earbuds2.data.ConversationSession
import kotlinx.coroutines.sync.withLock

internal suspend fun uploadChatAsyncBlock(scopeKey: String, session: ConversationSession) {
    HistorySyncRepository.mutex.withLock { HistorySyncRepository.uploadChat(scopeKey, session) }
}
