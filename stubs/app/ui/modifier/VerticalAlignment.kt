// Stand-in for an invented facade name of androidx.compose.ui.Alignment.Vertical (Compose ui): holds the real one.
package app.ui.modifier

class VerticalAlignment(@JvmField val real: androidx.compose.ui.Alignment.Vertical)
