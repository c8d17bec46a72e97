package app.theme

import androidx.compose.runtime.Composer

/** The colours the planner reads (TodoComposables, TaskListContent): the current assistant theme's. */
object GestureHelper {
    /** The nearest AssistantTheme's scheme (n3.c_2) as ThemeColors: primary as the accent, primaryDark and primary as the labels. */
    @JvmStatic
    fun colors(composer: Composer): ThemeColors {
        val scheme = n3.c_2.b(composer)
        return ThemeColors(scheme.a, scheme.b, scheme.a)
    }
}
