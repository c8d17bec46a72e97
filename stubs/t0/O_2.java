// Stand-in for minified androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (Compose ui):
// b is LocalContext and d LocalLifecycleOwner, the real composition locals.
package t0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class O_2 {
    private O_2() {}

    /** LocalContext */
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();
    /** LocalLifecycleOwner */
    public static final ProvidableCompositionLocal d = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();
}
