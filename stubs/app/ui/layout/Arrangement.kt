// Stand-in for an invented facade name of androidx.compose.foundation.layout.Arrangement.Vertical (Compose
// foundation): holds the real one.
package app.ui.layout

class Arrangement(@JvmField val real: androidx.compose.foundation.layout.Arrangement.Vertical)
