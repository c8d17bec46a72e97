/*
 * Handles a new Boolean switch value against the value captured when the handler was built.
 * Switching on from off only sets enabledState to true. Every other case builds an AppContext from
 * the preferences, the new value, the context and both range states, and hands it with scope to
 * B_2.s. The other cases are switching off and receiving the same value again.
 */
package app.ui4;

import L.Y0_2;
import L.a0_2;

import android.content.Context;

import b4.B_2;
import b4.z_2;

import com.pd.earbuds2.data.UserPreferences;

public final class ToggleHandler extends R3.k_2 implements Q3.c_2 {
    public final boolean wasEnabled;
    public final z_2 scope;
    public final a0_2 enabledState;
    public final UserPreferences preferences;
    public final Context context;
    public final Y0_2 minState;
    public final Y0_2 maxState;

    public ToggleHandler(boolean wasEnabled, g4.e_2 scope, a0_2 enabledState,
                  UserPreferences preferences, Context context,
                  a0_2 minState, a0_2 maxState) {
        super(1);
        this.wasEnabled = wasEnabled;
        this.scope = scope;
        this.enabledState = enabledState;
        this.preferences = preferences;
        this.context = context;
        this.minState = minState;
        this.maxState = maxState;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean isEnabled = ((Boolean) p1).booleanValue();
        boolean hasChanged = this.wasEnabled != isEnabled;

        // Example: wasEnabled false and p1 true sets only enabledState. wasEnabled true and p1
        // true leaves hasChanged false, so the else path runs with isEnabled true.
        if (isEnabled && hasChanged) {
            this.enabledState.setValue(Boolean.TRUE);
        } else {
            UserPreferences prefs = this.preferences;
            Context context = this.context;
            // The fields are typed Y0_2 but were stored from a0_2 arguments, so these casts back
            // to a0_2 hold.
            a0_2 minState = (a0_2) this.minState;
            a0_2 maxState = (a0_2) this.maxState;
            AppContext handler = new AppContext(prefs, isEnabled, context, minState, maxState, null);
            B_2.s(this.scope, null, null, handler, 3);
        }

        return D3.m_2.a;
    }
}
