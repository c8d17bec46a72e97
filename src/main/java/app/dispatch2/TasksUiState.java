package app.dispatch2;

import androidx.fragment.app.W_2;

import java.util.ArrayList;
import java.util.List;

import R3.Intrinsics;

public final class TasksUiState {
    public final List days;
    public final List todos;
    public final int undoneCount;
    public final CalendarDay selected;

    public TasksUiState(List days, CalendarDay selectedDay, List todoList, int undoneCount) {
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(todoList, "todos");
        this.days = days;
        this.selected = selectedDay;
        this.todos = todoList;
        this.undoneCount = undoneCount;
    }

    public static TasksUiState copy(TasksUiState state, ArrayList newDays, CalendarDay newSelected, List newTodos, int newUndoneCount, int flags) {
        List daysList = newDays;
        if ((flags & 1) != 0) {
            daysList = state.days;
        }
        if ((flags & 2) != 0) {
            newSelected = state.selected;
        }
        if ((flags & 4) != 0) {
            newTodos = state.todos;
        }
        if ((flags & 8) != 0) {
            newUndoneCount = state.undoneCount;
        }
        // Throws NullPointerException when state is null, even if every field is overridden.
        state.getClass();
        Intrinsics.checkNotNullParameter(daysList, "days");
        Intrinsics.checkNotNullParameter(newTodos, "todos");
        return new TasksUiState(daysList, newSelected, newTodos, newUndoneCount);
    }

    @Override
    public final boolean equals(Object input) {
        if (this == input) {
            return true;
        }
        if (!(input instanceof TasksUiState)) {
            return false;
        }
        TasksUiState other = (TasksUiState) input;
        if (!Intrinsics.areEqual(this.days, other.days)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, other.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.todos, other.todos)) {
            return false;
        }
        return this.undoneCount == other.undoneCount;
    }

    @Override
    public final int hashCode() {
        int result = this.days.hashCode() * 31;
        int inner = 0;
        if (this.selected == null) {
        } else {
            inner = this.selected.hashCode();
        }
        return Integer.hashCode(this.undoneCount) + W_2.j(this.todos, (result + inner) * 31, 31);
    }

    @Override
    public final String toString() {
        return "TasksUiState(days=" + this.days + ", selected=" + this.selected + ", todos=" + this.todos + ", undoneCount=" + this.undoneCount + ")";
    }
}
