package app.ui.theme

import androidx.compose.runtime.Composer
import theme.AccentPalette

/** The accent palette a membership composable remembers: the current assistant theme's primary. */
class GestureState(accent: Long) : AccentPalette(accent)

object GestureHelper {
    /** The accent of the nearest AssistantTheme (n3.c_2), read on [composer]. */
    @JvmStatic
    fun rememberState(composer: Composer): GestureState = GestureState(n3.c_2.b(composer).a)

    /** The same accent as the membership screens' theme colours (its primary), read on [composer]. */
    @JvmStatic
    fun current(composer: Composer): theme.ThemeColors = theme.ThemeColors(n3.c_2.b(composer).a)
}
