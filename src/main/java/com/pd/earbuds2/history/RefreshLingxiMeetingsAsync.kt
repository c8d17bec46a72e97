/*
 * Runs mergeLingxiMeetingsLocked under the repository mutex, serialized with the delete functions.
 */
package com.pd.earbuds2.history

import kotlinx.coroutines.sync.withLock

suspend fun refreshLingxiMeetingsAsync() {
    HistorySyncRepository.mutex.withLock { HistorySyncRepository.mergeLingxiMeetingsLocked() }
}
