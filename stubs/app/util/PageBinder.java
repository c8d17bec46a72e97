// Stand-in for the invented facade app.util.PageBinder as far as it names Compose ui's string resources
// (StringResources_androidKt.stringResource, as k2.v_2 does). Its screen members (bind, renderPage,
// renderPanel, settingsItem, itemDivider, Page) are the project's own UI and are not here, save bind
// (the about page, which NavContent calls and app.login.ComposableWrapper kind 0 restarts, naming it Page), written in src/main/java/app/util/AboutPage.kt, and renderPage and
// renderPanel (the privacy-terms and proactive-notifications pages, NavRouteContent 10 and 11), written in
// src/main/java/app/util/SettingsPages.kt; actionRow is the membership screens' tappable row.
// bind(content) is foundation's LazySaveableStateHolderProvider.
package app.util;

import androidx.compose.runtime.Composer;

public final class PageBinder {
    private PageBinder() {}

    /** The about page: back, service terms, privacy terms. */
    public static void bind(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onServiceTerms, kotlin.jvm.functions.Function0 onPrivacyTerms, Composer composer, int changed) {
        AboutPageKt.AboutPage(onBack, onServiceTerms, onPrivacyTerms, composer, changed);
    }

    /**
     * LazySaveableStateHolderProvider(content) (Compose foundation, lazy layouts): the one content-only
     * composable of a Function3 (guess: ui's LookaheadScope has the same shape).
     */
    public static void bind(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt.LazySaveableStateHolderProvider((kotlin.jvm.functions.Function3) content, composer, changed);
    }

    /** The privacy-terms page (NavRouteContent 10): back and its text. */
    public static void renderPage(kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        SettingsPagesKt.TextPage(com.pd.earbuds2.R.string.about_privacy_terms, com.pd.earbuds2.R.string.privacy_terms_text, onBack, composer, changed);
    }

    /** The proactive-notifications page (NavRouteContent 11). */
    public static void renderPanel(kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        SettingsPagesKt.ProactiveNotificationsPage(onBack, composer, changed);
    }

    /** A tappable row: title, subtitle, onClick (the same row as MembershipScreensKt.tappableRow) */
    public static void actionRow(String title, String subtitle, Q3.a_2 onClick, Composer composer, int changed) {
        membership.ui.MembershipScreensKt.tappableRow(title, subtitle, onClick, (L.m_2) composer, changed);
    }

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
