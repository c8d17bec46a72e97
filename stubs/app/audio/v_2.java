// Stand-in for minified androidx.compose.foundation ScrollKt (Compose foundation), merged under an app package: s rememberScrollState(), y verticalScroll(state).
package app.audio;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class v_2 {
    private v_2() {}

    /** rememberScrollState(0) */
    public static ScrollState s(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state) */
    public static X.o_2 y(Modifier modifier, ScrollState state) {
        return X.o_2.of(ScrollKt.verticalScroll(X.o_2.real(modifier), state, true, null, false));
    }
}
