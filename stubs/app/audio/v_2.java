// Stand-in for minified androidx.compose.foundation ScrollKt (Compose foundation), merged under an app package: s rememberScrollState(), y verticalScroll(state);
// r, an app helper R8 merged here, remembers a click action.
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

    /**
     * A click action remembered on the composer for the newest action it is handed (rememberUpdatedState(action), read
     * when the remembered action runs): the minutes list page's record, pause/resume and stop actions (written from
     * RecordingComposablesKt.RecordingDialog, its caller).
     */
    @SuppressWarnings("unchecked")
    public static Q3.a_2 r(kotlin.jvm.functions.Function0 action, Composer composer) {
        androidx.compose.runtime.State<kotlin.jvm.functions.Function0> latest =
                androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(action, composer, 0);
        composer.startReplaceableGroup(-1271730371);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new RememberedAction(latest);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        return (Q3.a_2) remembered;
    }

    private static final class RememberedAction implements Q3.a_2 {
        private final androidx.compose.runtime.State<kotlin.jvm.functions.Function0> latest;

        RememberedAction(androidx.compose.runtime.State<kotlin.jvm.functions.Function0> latest) {
            this.latest = latest;
        }

        @Override
        public Object invoke() {
            return latest.getValue().invoke();
        }
    }
}
