// Stand-in for an invented facade name (app.audio.AudioRouterKt) of androidx.compose.foundation.layout.SpacerKt
// (Compose foundation): spacer is Spacer(modifier), as the minified k4.x_2.d; packToLong is compose-ui's
// Key(nativeKeyCode), unboxed to its Long.
package app.audio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AudioRouterKt {
    private AudioRouterKt() {}

    public static void ComposeLayoutNode(Composer composer, Modifier modifier) {
        k4.x_2.d(composer, modifier);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        k4.x_2.d(composer, modifier);
    }

    /** Key(nativeKeyCode) */
    public static long packToLong(int nativeKeyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }
}
