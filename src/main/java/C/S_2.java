package C;

import app.audio.TodoComposables;
import app.dispatch2.DispatchLambda;

import com.pd.earbuds2.todo.Todo;

/**
 * The app's merged lambda C.S_2 as far as built files use it: kind 18, the restart lambda of
 * TodoComposables.TodoItem, which recomposes the todo row with the same arguments; kind 17, the restart
 * lambda of TodoComposables.TodoScreen (the view model, the back and the settings actions).
 */
public final class S_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public S_2(Object first, Object second, Object third, int changed, int kind) {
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
        if (this.kind == 17) {
            TodoComposables.TodoScreen((app.dispatch2.CalendarViewModel) this.first, (Q3.a_2) this.second,
                    (Q3.a_2) this.third, (L.m_2) composer, L.s_2.V(this.changed | 1));
            return D3.m_2.a;
        }
        TodoComposables.TodoItem((Todo) this.first, (DispatchLambda) this.second, (DispatchLambda) this.third,
                (L.m_2) composer, L.s_2.V(this.changed | 1));
        return D3.m_2.a;
    }
}
