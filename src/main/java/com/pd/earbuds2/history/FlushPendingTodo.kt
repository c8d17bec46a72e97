/*
 * Returns deleteTodo's result for the id, without locking the repository mutex.
 */
package com.pd.earbuds2.history

suspend fun flushPendingTodo(todoId: String): Boolean {
    return HistorySyncRepository.deleteTodo(todoId)
}
