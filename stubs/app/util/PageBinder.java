// Stand-in for the invented facade app.util.PageBinder as far as it names Compose ui's string resources
// (StringResources_androidKt.stringResource, as k2.v_2 does). Its screen members (bind, renderPage,
// renderPanel, actionRow, settingsItem, itemDivider, Page) are the project's own UI and are not here.
package app.util;

import androidx.compose.runtime.Composer;

public final class PageBinder {
    private PageBinder() {}

    /** stringResource(id) */
    public static String stringResource(Composer composer, int id) {
        return k2.v_2.A(composer, id);
    }

    /** stringResource(id) */
    public static String stringRes(Composer composer, int id) {
        return k2.v_2.A(composer, id);
    }

    /** stringResource(id) */
    public static String string(Composer composer, int id) {
        return k2.v_2.A(composer, id);
    }

    /** stringResource(id) */
    public static String getString(Composer composer, int id) {
        return k2.v_2.A(composer, id);
    }

    /** stringResource(id, *formatArgs) */
    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return k2.v_2.z(id, formatArgs, composer);
    }

    /** stringResource(id, *formatArgs) */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return k2.v_2.z(id, formatArgs, composer);
    }

    /** stringResource(id, *formatArgs) */
    public static String stringFormat(int id, Object[] formatArgs, Composer composer) {
        return k2.v_2.z(id, formatArgs, composer);
    }
}
