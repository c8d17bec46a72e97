// Stand-in for a minified R8 bag (Kotlin stdlib, Compose ui-geometry, material-icons): I is
// Result.throwOnFailure, r is createFailure (kotlin.ResultKt); n is Size(width, height) packed
// (SizeKt); e is the cached Outlined.RecordVoiceOver ImageVector (h0.f_2), null until its caller
// builds it; y is Icons.Filled.Notifications.
package b2;

import androidx.compose.ui.geometry.SizeKt;
import kotlin.ResultKt;

public final class z_2 {
    private z_2() {}

    /** coerceIn(value, minimumValue, maximumValue) (kotlin.ranges.RangesKt), merged into this minified class */
    public static int q(int value, int minimumValue, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** AutoMirrored.Outlined.Assignment, cached by its caller (the drawer card's meetings row) */
    public static h0.f_2 a;

    /** Outlined.RecordVoiceOver, cached by its caller */
    public static h0.f_2 e;

    /** Filled.Delete, cached by its caller (the minutes player's delete control) */
    public static h0.f_2 b;

    /** throwOnFailure: throws the failure's exception, if the result is one */
    public static void I(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): a failed Result's value */
    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * viewModel(modelClass, viewModelStoreOwner, extras) (lifecycle-viewmodel-compose): the owner's view model of the
     * class, made by its default factory; the app's view models are seen as the minified ViewModel type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T K(Class<T> modelClass, androidx.lifecycle.l0_2 owner, Object extras, androidx.compose.runtime.Composer composer) {
        androidx.lifecycle.ViewModelStoreOwner real = owner.real;
        androidx.lifecycle.ViewModelProvider.Factory factory = real instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) real).getDefaultViewModelProviderFactory()
                : new androidx.lifecycle.ViewModelProvider.NewInstanceFactory();
        // The extras come as the minified wrapper (Java callers) or as the real extras (Kotlin callers).
        androidx.lifecycle.viewmodel.CreationExtras realExtras = extras instanceof H1.b_2 ? ((H1.b_2) extras).real
                : (androidx.lifecycle.viewmodel.CreationExtras) extras;
        return (T) new androidx.lifecycle.ViewModelProvider(real.getViewModelStore(), factory, realExtras).get((Class) modelClass);
    }

    /** Size(width, height) */
    public static long n(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /** The drawer card's devices icon, a plain placeholder: Icons.Filled.Phone (material-icons-core) */
    public static h0.f_2 z() {
        return new h0.f_2(androidx.compose.material.icons.filled.PhoneKt.getPhone(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Notifications (material-icons), merged into this minified class */
    public static h0.f_2 y() {
        return new h0.f_2(androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** the foot item of the push-to-talk translation page and the notes live page (own, l0.TranslatePageParts.pageFoot) */
    public static void e(X.o_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        l0.TranslatePageParts.pageFoot(modifier, composer, changed);
    }
}
