// Stand-in for a minified R8 bag of Compose helpers: c is Offset(x, y) packed (Compose ui-geometry
// OffsetKt), r is StateFlow.collectAsState() (Compose runtime SnapshotStateKt), seen as L.Y0_2.
package t3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {}

    /** Offset(x, y) */
    public static long c(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** flow.collectAsState() */
    public static L.Y0_2 r(StateFlow flow, Composer composer) {
        State state = SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        return new L.StateView(state);
    }

    /** HandlerCompat.createAsync(looper) */
    public static android.os.Handler s(android.os.Looper looper) {
        return androidx.core.os.HandlerCompat.createAsync(looper);
    }

    /** Icons.Filled.Refresh: the todo row's repeating reminder */
    public static h0.f_2 I() {
        return new h0.f_2(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** rememberLauncherForActivityResult(contract, onResult) on the given composer, seen as the minified launcher */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static b.i W(androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult,
            Composer composer) {
        androidx.activity.compose.ManagedActivityResultLauncher launcher =
                androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
        composer.startReplaceableGroup(-1436417541);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty() || ((b.i) remembered).real != launcher) {
            remembered = new b.i(launcher);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        return (b.i) remembered;
    }
}
