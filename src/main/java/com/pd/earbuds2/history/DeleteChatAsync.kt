/*
 * Holding the repository mutex, records a chat session id as deleted, then calls deleteChat on it.
 */
package com.pd.earbuds2.history

import kotlinx.coroutines.sync.withLock

suspend fun deleteChatAsync(sessionId: String) {
    HistorySyncRepository.mutex.withLock {
        HistorySyncRepository.rememberDeleted(HistorySyncRepository.chatDeletedKey(), sessionId)
        // A false result leaves the id recorded.
        if (HistorySyncRepository.deleteChat(sessionId)) {
            HistorySyncRepository.forgetDeleted(HistorySyncRepository.chatDeletedKey(), sessionId)
        }
    }
}
