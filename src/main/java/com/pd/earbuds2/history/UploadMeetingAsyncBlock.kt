/*
 * Uploads a meeting record for scopeKey, suspending until the shared repository mutex is free.
 */
package com.pd.earbuds2.history

import kotlinx.coroutines.sync.withLock
import app.minutes.MeetingRecord

internal suspend fun uploadMeetingAsyncBlock(record: MeetingRecord, scopeKey: String) {
    HistorySyncRepository.mutex.withLock { HistorySyncRepository.uploadMeeting(record, scopeKey) }
}
