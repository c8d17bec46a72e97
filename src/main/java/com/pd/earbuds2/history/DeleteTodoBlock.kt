/*
 * Passes deleteTodo's Boolean result straight through; unlike the sibling blocks, this takes no
 * mutex.
 */
package com.pd.earbuds2.history

internal suspend fun deleteTodoBlock(id: String): Boolean {
    return HistorySyncRepository.deleteTodo(id)
}
