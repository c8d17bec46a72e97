package J;

import app.audio.TodoComposables;

import com.pd.earbuds2.todo.Todo;

/** The restart lambda of TodoComposables.TodoReminder: recomposes the reminder dialog with the same arguments. */
public final class Q1_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Todo todo;
    public final boolean isGranted;
    public final Q3.a_2 onSave;
    public final X0_2 onCancel;
    public final Q3.a_2 onOpenExactAlarmSettings;
    /**
     * These are the flags of the first call, fixed at construction; every restart reuses them
     * rather than the flags it is passed.
     */
    public final int changed;

    public Q1_2(Todo todo, boolean isGranted, Q3.a_2 onSave, X0_2 onCancel, Q3.a_2 onOpenExactAlarmSettings,
            int changed) {
        super(2);
        this.todo = todo;
        this.isGranted = isGranted;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onOpenExactAlarmSettings = onOpenExactAlarmSettings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // changedArg is cast and then dropped. The stored flags go in with bit 1 set, so a stored
        // 6 is passed to L.s_2.V as 6|1 = 7.
        TodoComposables.TodoReminder(this.todo, this.isGranted, this.onSave, this.onCancel,
                this.onOpenExactAlarmSettings, (L.m_2) composer, L.s_2.V(this.changed | 1));
        return D3.m_2.a;
    }
}
