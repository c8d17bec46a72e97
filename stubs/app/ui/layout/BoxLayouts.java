// Stand-in for an invented facade name of androidx.compose.foundation.layout.ColumnKt (Compose foundation):
// columnPolicy is columnMeasurePolicy(verticalArrangement, horizontalAlignment), remembered in the composition.
package app.ui.layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import app.ui.measure.MeasurePolicy;

public final class BoxLayouts {
    private BoxLayouts() {}

    public static MeasurePolicy columnPolicy(Arrangement vertical, app.ui.modifier.Alignment horizontal, Composer composer) {
        return new MeasurePolicy(ColumnKt.columnMeasurePolicy(vertical.real, horizontal.real, composer, 0));
    }
}
