package E;

import com.pd.earbuds2.data.UserPreferences;

/**
 * The app's merged lambda E.e_2 as far as the first commit's built files use it: the proactive
 * notifications' alarm switch (UpdateScreenContent's second switch), which saves notifyAlarm (the
 * todo reminders read it to speak a due todo).
 */
public final class e_2 extends R3.k_2 implements Q3.c_2 {
    public final g4.e_2 scope;
    public final UserPreferences preferences;

    public e_2(g4.e_2 scope, UserPreferences preferences) {
        super(1);
        this.scope = scope;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object enabled) {
        boolean on = (Boolean) enabled;
        b4.B_2.s(this.scope, null, null, (s, c) -> this.preferences.setNotifyAlarm(on, c), 3);
        return D3.m_2.a;
    }
}
