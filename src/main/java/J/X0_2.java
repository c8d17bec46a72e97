package J;

import android.content.Context;

import com.pd.earbuds2.data.UserPreferences;

/**
 * The app's merged lambda J.X0_2 as far as the first commit's built files use it: kind 9, the
 * today-todo time row's action (UpdateScreenContent), which gets the picked hour and minute and
 * saves them with the switch on, arming the daily digest alarm (app.ui4.AppContextKt.saveDailyTodoTime).
 */
public final class X0_2 extends R3.k_2 implements Q3.e_2 {
    public final g4.e_2 scope;
    public final UserPreferences preferences;
    public final Context context;
    public final int kind;

    public X0_2(g4.e_2 scope, UserPreferences preferences, Context context, int kind) {
        super(2);
        this.scope = scope;
        this.preferences = preferences;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object hour, Object minute) {
        int h = ((Number) hour).intValue();
        int m = ((Number) minute).intValue();
        b4.B_2.s(this.scope, null, null, (s, c) -> app.ui4.AppContextKt.saveDailyTodoTime(this.preferences, this.context, h, m, c), 3);
        return D3.m_2.a;
    }
}
