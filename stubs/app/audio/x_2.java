// Stand-in for minified androidx.compose.foundation.layout SpacerKt (Compose foundation), merged under an app package: d is Spacer(modifier).
package app.audio;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class x_2 {
    private x_2() {}

    /** Spacer(modifier) */
    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(X.o_2.real(modifier), composer, 0);
    }

    /**
     * The lazy list (LazyList, internal to Compose foundation) as the lazy column calls it: hands on to
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content); the list's content gets the real LazyListScope.
     */
    public static void c(Modifier modifier, x.w_2 state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            boolean reverseLayout, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            int beyondBoundsItemCount, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Object verticalAlignment,
            Object horizontalArrangement, kotlin.jvm.functions.Function1 content, Composer composer, int changed, int changed1) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(X.o_2.real(modifier), state.real, contentPadding, reverseLayout,
                verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, 0, 0);
    }
}
