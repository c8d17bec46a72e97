// Stand-in for minified androidx.compose.ui.platform.CompositionLocalsKt (Compose ui): e is LocalDensity
// and m LocalSoftwareKeyboardController, the real composition locals.
package t0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class d0_2 {
    private d0_2() {}

    /** LocalDensity */
    public static final ProvidableCompositionLocal e = CompositionLocalsKt.getLocalDensity();
    /** LocalSoftwareKeyboardController */
    public static final ProvidableCompositionLocal m = CompositionLocalsKt.getLocalSoftwareKeyboardController();
}
