package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.dispatch2.CalendarViewModel
import app.dispatch2.TasksUiState
import app.nav.graph.TodoScreenContent

/**
 * The app's merged lambda ListContent as far as built files use it: kind 13, the planner's todo list
 * (PlannerContent → TodoComposables.TodoPanel): one item per todo of the day, keyed by its id, each drawn by
 * the list item (TodoScreenContent kind 3, its toggle on the view model, its tap into the dialog state).
 */
internal class ListContent(
    @JvmField val state: L.Y0_2,
    @JvmField val viewModel: CalendarViewModel,
    @JvmField val dialog: L.a0_2,
    @JvmField val kind: Int,
) : Q3.c_2 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val todos = (state.value as TasksUiState).todos
        val item = TodoScreenContent(todos, viewModel, dialog, 3)
        scope.items(todos.size, key = { todos[it].id }) { index -> item.invoke(this, index, L.r_2.wrap(currentComposer), 0) }
        return Unit
    }
}
