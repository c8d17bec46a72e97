package tasks

import com.pd.earbuds2.todo.TodoStore

/** The to-do store the 灵策 chat session works on, handed to it by the voice chat view model. */
class TodoTools(val store: TodoStore)
