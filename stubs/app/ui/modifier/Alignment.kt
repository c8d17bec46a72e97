// Stand-in for an invented facade name of androidx.compose.ui.Alignment.Horizontal (Compose ui): holds the real one.
package app.ui.modifier

class Alignment(@JvmField val real: androidx.compose.ui.Alignment.Horizontal)
