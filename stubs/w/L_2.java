// Stand-in for minified androidx.compose.foundation.layout.RowKt (Compose foundation): a is
// rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package w;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

public final class L_2 {
    private L_2() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), remembered in the composition */
    public static q0.G a(d_2 horizontalArrangement, X.f_2 verticalAlignment, Composer composer) {
        return new q0.MeasurePolicyView(RowKt.rowMeasurePolicy(horizontalArrangement.getReal(), verticalAlignment.real, composer, 0));
    }
}
