package theme

/** The membership screens' accent colour (packed): badges and the filled buttons. */
open class AccentPalette(@JvmField val accent: Long)
