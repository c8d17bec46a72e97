// Stand-in for an invented facade name of androidx.compose.ui.text.font.FontSynthesis (Compose ui-text): its int value.
package app.font

class FontSynthesis(@JvmField val value: Int)
