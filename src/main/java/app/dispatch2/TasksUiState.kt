package app.dispatch2

import com.pd.earbuds2.todo.Todo

/** The planner screen's state: the week strip, the selected day, its todos and the count of all undone todos. */
data class TasksUiState(
    @JvmField val days: List<CalendarDay>,
    @JvmField val selected: CalendarDay?,
    @JvmField val todos: List<Todo>,
    @JvmField val undoneCount: Int,
)
