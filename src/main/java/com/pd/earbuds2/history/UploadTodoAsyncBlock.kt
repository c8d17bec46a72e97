package com.pd.earbuds2.history

import com.pd.earbuds2.todo.Todo
import kotlinx.coroutines.sync.withLock

internal suspend fun uploadTodoAsyncBlock(todo: Todo) {
    HistorySyncRepository.mutex.withLock { HistorySyncRepository.uploadTodoLocked(todo) }
}
