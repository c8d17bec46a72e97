/*
 * Runs refreshChats while holding the repository mutex shared with the delete functions.
 */
package com.pd.earbuds2.history

import kotlinx.coroutines.sync.withLock

suspend fun refreshChatsAsync() {
    HistorySyncRepository.mutex.withLock { HistorySyncRepository.refreshChats() }
}
