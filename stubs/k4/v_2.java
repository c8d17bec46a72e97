// Stand-in for minified androidx.compose.foundation.ScrollKt (Compose foundation): s is
// rememberScrollState(), y is Modifier.verticalScroll(state); a is LazyColumn (LazyDslKt), merged in.
package k4;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class v_2 {
    private v_2() {}

    /** rememberScrollState() */
    /** rememberUpdatedState(value), as L.s_2.P (R8 merged it in here too) */
    public static L.a0_2 r(Object value, Composer composer) {
        return L.s_2.P(value, composer);
    }

    public static ScrollState s(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) with the composable ABI; content gets the scope as x.f_2 */
    public static void a(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(X.o_2.real(modifier), (androidx.compose.foundation.lazy.LazyListState) state,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Vertical) verticalArrangement,
                (androidx.compose.ui.Alignment.Horizontal) horizontalAlignment,
                (androidx.compose.foundation.gestures.FlingBehavior) flingBehavior, userScrollEnabled, scope -> { content.invoke(new x.f_2(scope)); return kotlin.Unit.INSTANCE; }, composer, changed, defaults);
    }

    /** Modifier.verticalScroll(state) */
    public static X.o_2 y(Modifier modifier, ScrollState state) {
        return X.o_2.of(ScrollKt.verticalScroll(X.o_2.real(modifier), state, true, null, false));
    }
}
