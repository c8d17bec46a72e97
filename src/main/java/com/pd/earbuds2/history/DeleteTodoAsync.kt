package com.pd.earbuds2.history

import kotlinx.coroutines.sync.withLock

suspend fun deleteTodoAsync(todoId: String) {
    HistorySyncRepository.mutex.withLock {
        HistorySyncRepository.rememberDeleted(HistorySyncRepository.todoDeletedKey(), todoId)
        // A false result leaves the id recorded.
        if (HistorySyncRepository.deleteTodo(todoId)) {
            HistorySyncRepository.forgetDeleted(HistorySyncRepository.todoDeletedKey(), todoId)
        }
    }
}
