/*
 * Runs refreshTodosLocked only while holding HistorySyncRepository.mutex, suspending until the
 * mutex is free.
 */
package com.pd.earbuds2.history

import kotlinx.coroutines.sync.withLock

internal suspend fun refreshTodosAsyncBlock() {
    HistorySyncRepository.mutex.withLock { HistorySyncRepository.refreshTodosLocked() }
}
