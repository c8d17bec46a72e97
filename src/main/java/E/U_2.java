package E;

/**
 * The app's merged lambda E.U_2 as far as built files use it: kind 3, the todo row's checkbox change
 * (TodoComposables.TodoItem), which runs the row's toggle whatever the new value.
 */
public final class U_2 extends kotlin.jvm.internal.Lambda implements Q3.c_2 {
    public final Q3.a_2 onToggle;
    public final int kind;

    public U_2(Q3.a_2 onToggle, int kind) {
        super(1);
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        this.onToggle.invoke();
        return D3.m_2.a;
    }
}
