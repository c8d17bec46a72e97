// Stand-in for an invented facade name of androidx.compose.foundation.layout.ColumnKt (Compose foundation):
// columnPolicy is columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package app.layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

public final class ColumnMeasure {
    private ColumnMeasure() {}

    public static app.measure.LayoutPolicy columnPolicy(LayoutArrangement vertical, app.modifier.HorizontalAlign horizontal, Composer composer) {
        return new app.measure.LayoutPolicy(ColumnKt.columnMeasurePolicy(vertical.vertical, horizontal.real, composer, 0));
    }
}
