// Stand-in for an invented facade name of androidx.compose.ui.text.font.FontStyle (Compose ui-text): its int value.
package app.font

class FontStyle(@JvmField val value: Int)
