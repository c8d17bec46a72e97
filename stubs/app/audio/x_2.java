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
}
