// Stand-in for minified androidx.compose.ui.platform.AndroidCompositionLocals (Compose ui): b is LocalContext, d LocalLifecycleOwner.
package t0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class O_2 {
    private O_2() {}

    /** LocalContext */
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();

    /** LocalLifecycleOwner */
    public static final androidx.compose.runtime.CompositionLocal d = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
