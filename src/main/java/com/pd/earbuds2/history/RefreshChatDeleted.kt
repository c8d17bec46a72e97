/*
 * Returns deleteChat's result for the session id, without locking the repository mutex.
 */
package com.pd.earbuds2.history

suspend fun refreshChatDeleted(sessionId: String): Boolean {
    return HistorySyncRepository.deleteChat(sessionId)
}
