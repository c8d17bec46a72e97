// Stand-in for an invented facade name of androidx.compose.foundation.layout.BoxKt (Compose foundation):
// boxPolicy is rememberBoxMeasurePolicy(alignment, propagateMinConstraints); emptyBox is Box(modifier).
package app.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

public final class BoxMeasure {
    private BoxMeasure() {}

    public static app.measure.LayoutPolicy boxPolicy(app.modifier.BoxAlignment alignment, boolean propagateMinConstraints, Composer composer) {
        return new app.measure.LayoutPolicy(BoxKt.rememberBoxMeasurePolicy(alignment.real, propagateMinConstraints, composer, 0));
    }

    public static void emptyBox(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(X.o_2.real(modifier), composer, 0);
    }
}
