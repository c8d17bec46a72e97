// Stand-in for an invented facade name of androidx.compose.foundation.layout.ColumnKt (Compose foundation):
// columnPolicy is columnMeasurePolicy(verticalArrangement, horizontalAlignment), remembered in the composition;
// rowMeasurePolicy is RowKt's rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package app.ui.layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import app.ui.measure.MeasurePolicy;

public final class BoxLayouts {
    private BoxLayouts() {}

    public static MeasurePolicy columnPolicy(Arrangement vertical, app.ui.modifier.Alignment horizontal, Composer composer) {
        return new MeasurePolicy(ColumnKt.columnMeasurePolicy(vertical.real, horizontal.real, composer, 0));
    }

    public static MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontal,
            app.ui.modifier.VerticalAlignment vertical, Composer composer) {
        return new MeasurePolicy(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontal, vertical.real, composer, 0));
    }
}
