package theme

/**
 * The membership screens' theme colours (packed): primary is the current assistant theme's accent;
 * the points card's gradient (gradientColors, boxed) and the text on it (textColor).
 */
class ThemeColors(
    @JvmField val primary: Long,
    @JvmField val gradientColors: List<d0.s_2> = listOf(d0.s_2(primary), d0.s_2(primary)),
    @JvmField val textColor: Long = primary,
)
