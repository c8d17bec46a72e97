package theme

/** The membership screens' theme colours (packed): primary is the current assistant theme's accent. */
class ThemeColors(@JvmField val primary: Long)
