package C;

import app.audio.TodoComposables;
import app.dispatch2.DispatchLambda;

import com.pd.earbuds2.todo.Todo;

/**
 * Kind 18 of the app's merged lambda C.S_2, moved out of it (C.S_2 is in the build, this kind waits on
 * the left-out TodoComposables): the restart lambda of TodoComposables.TodoItem, which recomposes the
 * todo row with the same arguments.
 */
public final class TodoItemRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public TodoItemRestart(Object first, Object second, Object third, int changed, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        TodoComposables.TodoItem((Todo) this.first, (DispatchLambda) this.second, (DispatchLambda) this.third,
                (L.m_2) composer, L.s_2.V(this.changed | 1));
        return D3.m_2.a;
    }
}
