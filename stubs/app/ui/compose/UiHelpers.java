// Stand-in for the invented facade app.ui.compose.UiHelpers as far as it names Compose ui-unit's Int.sp
// (TextUnitKt.getSp, as s4.d_2.H does). Its screen members (renderCenteredContainer, the app root with
// drawer and NavHost; renderTopAppBar, renderChatHeader, renderSessionSearch, renderSearchField) and its
// icons are the project's own UI and are not here.
package app.ui.compose;

public final class UiHelpers {
    private UiHelpers() {}

    /** value.sp */
    public static long packInt(int value) {
        return s4.d_2.H(value);
    }

    /** value.sp */
    public static long sp(int value) {
        return s4.d_2.H(value);
    }

    /** value.sp */
    public static long H(int value) {
        return s4.d_2.H(value);
    }
}
