// Stand-in for minified kotlin.coroutines.intrinsics.IntrinsicsKt (Kotlin stdlib): hands on to the real one.
package l0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class c_2 {
    private c_2() {}

    /** intercepted */
    public static <T> Continuation<T> H(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** androidx.tracing.Trace.isEnabled (AndroidX Tracing), merged into this minified class */
    public static boolean I() {
        return androidx.tracing.Trace.isEnabled();
    }

    /** androidx.room.util.DBUtil.query(db, query, maybeCopy) (Room), merged into this minified class */
    public static android.database.Cursor N(androidx.room.t_2 database, androidx.room.A_2 query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(database.real, query.real, maybeCopy);
    }

    /** IntSize(width, height) (Compose ui-unit), merged into this minified class: the packed size */
    public static long c(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** IntSize.toSize() (Compose ui-unit), merged into this minified class: the packed float Size */
    public static long S(long intSize) {
        return ((long) Float.floatToRawIntBits((float) (int) (intSize >> 32)) << 32)
                | (Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL);
    }

    /** Outlined.Checklist, cached by its caller (the drawer card's tasks row) */
    public static h0.f_2 b;

    /** Icons.Outlined.Info (material-icons), cached by its caller */
    public static h0.f_2 c;

    /** Filled.FastRewind, cached by its caller (the minutes player's rewind control) */
    public static h0.f_2 a_5;

    /** the push-to-talk translation page's language button (own, TranslatePageParts.languageButton) */
    public static void k(String label, Q3.a_2 onClick, X.o_2 modifier, androidx.compose.runtime.Composer composer, int changed) {
        TranslatePageParts.languageButton(label, onClick, modifier, composer, changed);
    }

    /** foundation's SelectionHandle (offsetProvider, isStartHandle, direction, handlesCrossed, modifier), merged into this minified class */
    public static void h(androidx.compose.foundation.text.selection.OffsetProvider offsetProvider, boolean isStartHandle,
            androidx.compose.ui.text.style.ResolvedTextDirection direction, boolean handlesCrossed, X.o_2 modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        SelectionHandles.handle(offsetProvider, isStartHandle, direction, handlesCrossed, X.o_2.real(modifier), composer, changed);
    }
}
