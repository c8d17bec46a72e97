// Stand-in for an invented facade name of androidx.compose.foundation.layout.RowKt (Compose foundation):
// rowPolicy is rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package app.layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

public final class RowMeasure {
    private RowMeasure() {}

    public static app.measure.LayoutPolicy rowPolicy(LayoutArrangement horizontal, app.modifier.VerticalAlign vertical, Composer composer) {
        return new app.measure.LayoutPolicy(RowKt.rowMeasurePolicy(horizontal.horizontal, vertical.real, composer, 0));
    }
}
