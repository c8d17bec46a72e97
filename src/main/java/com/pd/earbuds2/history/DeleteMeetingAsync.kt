/*
 * Holding the repository mutex, records a meeting record id as deleted, then calls deleteMeeting
 * on it.
 */
package com.pd.earbuds2.history

import kotlinx.coroutines.sync.withLock

suspend fun deleteMeetingAsync(recordId: String) {
    HistorySyncRepository.mutex.withLock {
        HistorySyncRepository.rememberDeleted(HistorySyncRepository.meetingDeletedKey(), recordId)
        // A false result leaves the id recorded.
        if (HistorySyncRepository.deleteMeeting(recordId)) {
            HistorySyncRepository.forgetDeleted(HistorySyncRepository.meetingDeletedKey(), recordId)
        }
    }
}
