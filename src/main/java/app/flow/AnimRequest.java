package app.flow;

import L.Y0_2;
import L.a0_2;

import com.pd.earbuds2.todo.Todo;

/**
 * The planner's merged lambda AnimRequest as far as built files use it: kind 2, the reminder dialog's
 * repeat switch (TaskListContent): it keeps the switch's value in the repeat state and, switched on where
 * exact alarms are not allowed, opens the dialog's exact-alarm notice (the notice state).
 */
public final class AnimRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Todo todo;
    public final a0_2 notice;
    public final Y0_2 repeat;
    public final boolean exactAlarmGranted;

    public AnimRequest(int kind, Todo todo, a0_2 notice, Y0_2 repeat, boolean exactAlarmGranted) {
        super(1);
        this.kind = kind;
        this.todo = todo;
        this.notice = notice;
        this.repeat = repeat;
        this.exactAlarmGranted = exactAlarmGranted;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        ((a0_2) this.repeat).setValue(on);
        if (on && !this.exactAlarmGranted) {
            this.notice.setValue(true);
        }
        return D3.m_2.a;
    }
}
