// Stand-in for an invented facade name of androidx.compose.foundation.ImageKt (Compose foundation): image is
// Image(painter, contentDescription = null, modifier, Alignment.Center, contentScale, alpha, colorFilter);
// mask bit 32 leaves alpha at DefaultAlpha (1). Content is the app's splash under this name
// (ConversationListScreen kind 0): it hands on to app.login.SplashScreen.
package app.audio;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

public final class ImageComposable {
    private ImageComposable() {}

    public static void Content(Object job, kotlin.jvm.functions.Function0 onOnline, kotlin.jvm.functions.Function0 onOffline,
            Composer composer, int changed) {
        app.login.SplashScreenKt.SplashScreen(job, onOnline, onOffline, composer, 0);
    }

    public static void image(Painter painter, Modifier modifier, String contentDescription, app.measure.ImageScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, X.o_2.real(modifier), Alignment.Companion.getCenter(),
                contentScale != null ? contentScale.real : app.measure.ImageScales.FIT.real,
                (defaults & 32) != 0 ? 1.0F : alpha, colorFilter, composer, 0, 0);
    }
}
