// Stand-in for minified androidx.compose.foundation.layout.ColumnKt (Compose foundation): a is
// columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package w;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

public final class p_2 {
    private p_2() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), remembered in the composition */
    public static q0.G a(b_2 verticalArrangement, X.e_2 horizontalAlignment, Composer composer) {
        return new q0.MeasurePolicyView(ColumnKt.columnMeasurePolicy(verticalArrangement.getReal(), horizontalAlignment.real, composer, 0));
    }
}
