// Stand-in for minified androidx.compose.ui.unit.TextUnitKt (Compose ui-unit): H is Int.sp; R8 merged the
// translate screen's cached swap icon I into it, the app's page frame e (title, back, actions, content:
// app.notes.PageFrame) and its search field f (app.ui.compose.UiHelpers.renderSearchField); o is TextOverflow's
// equality on its int value (Compose ui-text), merged in too; S is rememberSaveable(inputs, saver, init) (Compose
// runtime-saveable, through k2.u_2); c is CornerRadius(x, y) (Compose ui-geometry), packed like an Offset.
package s4;

import androidx.compose.ui.unit.TextUnitKt;

public final class d_2 {
    private d_2() {}

    /** rememberSaveable(*inputs, saver, init) */
    public static Object S(Object[] inputs, k2.u_2 saver, Q3.a_2 init, androidx.compose.runtime.Composer composer, int changed) {
        return k2.u_2.remember(inputs, saver, init, composer, 0);
    }

    public static long c(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** TextOverflow.equals-impl0(first, second) */
    public static boolean o(int first, int second) {
        return first == second;
    }

    /**
     * The app's page (R8 merged it in): a back button running back, the title, the actions slot and the
     * content below; bit 4 of defaults leaves actions out.
     */
    public static void e(String title, kotlin.jvm.functions.Function0 back, T.a_2 actions, T.a_2 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.notes.NotesPageBodiesKt.PageFrame(title, back, (defaults & 4) != 0 ? null : actions, content, composer, 0);
    }

    /** The app's search field (R8 merged it in): the query and its change callback. */
    @SuppressWarnings("unchecked")
    public static void f(String query, kotlin.jvm.functions.Function1 onQueryChange, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.compose.UiHelpers.renderSearchField(query, onQueryChange, composer, 0);
    }

    /** The swap icon, a plain placeholder: Icons.Filled.Refresh (material-icons-core has no swap arrows) */
    public static h0.f_2 I() {
        return new h0.f_2(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** FontWeight.SemiBold (FontWeight.Companion's getter, outlined) */
    public static F0.k_2 E() {
        return F0.k_2.f;
    }

    /** value.sp (a packed TextUnit) */
    public static long H(int value) {
        return TextUnitKt.getSp(value);
    }
}
