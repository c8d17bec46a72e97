// Stand-in for an invented facade name of androidx.compose.ui.graphics.SolidColor (Compose ui): the real
// brush, `real`, for a packed colour.
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidColorPainter(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}
