package app.ui.theme

import androidx.compose.runtime.Composer
import theme.AccentPalette

/** The accent palette a membership composable remembers: the current assistant theme's primary. */
class GestureState(accent: Long) : AccentPalette(accent)

object GestureHelper {
    /** The accent of the nearest AssistantTheme (n3.c_2), read on [composer]. */
    @JvmStatic
    fun rememberState(composer: Composer): GestureState = GestureState(n3.c_2.b(composer).a)

    /**
     * The membership screens' theme colours, read on [composer]: the same accent as their primary, the
     * gradient from primary to primaryDark and its soft tint as the text on that gradient.
     */
    @JvmStatic
    fun current(composer: Composer): theme.ThemeColors = n3.c_2.b(composer).let {
        theme.ThemeColors(it.a, listOf(d0.s_2(it.a), d0.s_2(it.b)), it.f)
    }
}
