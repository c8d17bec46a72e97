/*
 * Returns deleteMeeting's result for the id, without locking the repository mutex.
 */
package com.pd.earbuds2.history

suspend fun mergeMeetingLocked(recordId: String): Boolean {
    return HistorySyncRepository.deleteMeeting(recordId)
}
