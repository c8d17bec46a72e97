// Stand-in for an invented facade name of androidx.compose.ui.draw.ScaleKt (Compose ui): scale(modifier, s).
package app.scale;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

public final class ScaleModifiers {
    private ScaleModifiers() {}

    public static X.o_2 scale(Modifier modifier, float scale) {
        return X.o_2.of(ScaleKt.scale(X.o_2.real(modifier), scale));
    }
}
