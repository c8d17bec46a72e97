// Stand-in for minified androidx.compose.foundation.text.LegacyTextFieldState (Compose foundation, Kotlin-internal,
// public in bytecode): the real state, `real`; b() is hasFocus.
package C;

import androidx.compose.foundation.text.LegacyTextFieldState;

public final class Z0_2 {
    public final LegacyTextFieldState real;

    public Z0_2(LegacyTextFieldState real) {
        this.real = real;
    }

    /** getHasFocus() */
    public boolean b() {
        return real.getHasFocus();
    }
}
