package app.ui4;

import androidx.compose.runtime.MutableState;

/**
 * The settings screens' shared helpers. For now only the readers their click lambdas use on a
 * remembered Boolean state; the screens themselves (PhoneVerifyScreen and the rest) are not
 * written yet.
 */
public final class SettingsScreens {
    private SettingsScreens() {}

    /** The Boolean a remembered state holds (the delegate getter `val x by state`). */
    public static boolean getValue(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The same read as {@link #getValue}, under the name the send-code click uses. */
    public static boolean unboxBoolean(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
