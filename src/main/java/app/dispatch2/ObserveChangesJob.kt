/*
 * Reloads the marked dates on each store change, until cancelled.
 */
package app.dispatch2

import com.pd.earbuds2.todo.TodoStore

internal suspend fun observeChangesJob(viewModel: CalendarViewModel) {
    TodoStore.changes.collect { viewModel.startObservingCoroutine() }
}
