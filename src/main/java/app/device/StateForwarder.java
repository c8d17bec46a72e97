package app.device;

import L.i0_2;

import app.duplex.AgentType;

import com.pd.earbuds2.MainActivity;
import com.pd.earbuds2.todo.TodoReminderEvent;

/**
 * Writes each collected flow value into a Compose state; the kind selects the value type.
 */
public final class StateForwarder implements e4.h_2 {

    public final i0_2 state;
    public final int kind;

    public StateForwarder(i0_2 s, int k) {
        this.kind = k;
        this.state = s;
    }

    @Override
    public final Object emit(Object value, H3.d_2 continuation) {
        kotlin.Unit u = D3.m_2.a;
        i0_2 s = this.state;
        // A value of the wrong type for the kind fails its cast with ClassCastException before the
        // state is touched.
        switch (kind) {
            case 0:
                TodoReminderEvent it = (TodoReminderEvent) value;
                int i = MainActivity.DEFAULT_FLAGS;
                s.setValue(it);
                return u;
            default:
                AgentType it2 = (AgentType) value;
                s.setValue(it2);
                return u;
        }
    }
}
