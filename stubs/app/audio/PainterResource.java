// Stand-in for an invented facade name of androidx.compose.ui.res.PainterResources_androidKt (Compose ui):
// painter is painterResource(id).
package app.audio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class PainterResource {
    private PainterResource() {}

    public static Painter painter(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
