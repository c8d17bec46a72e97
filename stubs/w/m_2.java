// Stand-in for minified androidx.compose.foundation.layout.BoxKt (Compose foundation): c is
// rememberBoxMeasurePolicy(alignment, propagateMinConstraints).
package w;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {}

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static q0.G c(X.g_2 alignment, boolean propagateMinConstraints, Composer composer) {
        return new q0.MeasurePolicyView(BoxKt.rememberBoxMeasurePolicy(alignment.real, propagateMinConstraints, composer, 0));
    }

    /** Box(modifier): an empty box */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(X.o_2.real(modifier), composer, changed);
    }
}
