// Stand-in for a minified R8 bag of Compose helpers: c is Offset(x, y) packed (Compose ui-geometry
// OffsetKt), r is StateFlow.collectAsState() (Compose runtime SnapshotStateKt), seen as L.Y0_2; a is the
// app's drawer earbud card; n is kotlin.io closeFinally; b is navigation-compose's NavBackStackEntry.LocalOwnersProvider.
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

    /** kotlin.io.CloseableKt.closeFinally */
    public static void n(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** entry.LocalOwnersProvider(saveableStateHolder, content) */
    public static void b(K1.k_2 entry, U.g_2 saveableStateHolder, T.a_2 content, Composer composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry.entry, saveableStateHolder.real, content, composer, changed);
    }

    /** Offset(x, y) */
    public static long c(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** The app's earbud card at the drawer's foot (R8 merged it in): app.device.DeviceStatusCard(name, battery, onClick, onSettings, modifier) */
    public static void a(String deviceName, Integer batteryLevel, Q3.a_2 onDeviceClick, Q3.a_2 onDeviceSettings, X.o_2 modifier,
            Composer composer, int changed, int defaults) {
        app.device.DeviceStatusCardKt.DeviceStatusCard(deviceName, batteryLevel, onDeviceClick, onDeviceSettings,
                X.o_2.real(modifier), composer, changed, defaults);
    }

    /** flow.collectAsState(): the State produceState makes is a MutableState, seen as the minified L.a0_2 */
    public static L.a0_2 r(StateFlow flow, Composer composer) {
        State state = SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
        return new L.MutableStateView((androidx.compose.runtime.MutableState) state);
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

    /** Icons.Filled.PlayArrow (material-icons), merged into this minified class */
    public static h0.f_2 J() {
        return new h0.f_2(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
