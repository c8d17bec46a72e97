// Stand-in for an invented facade name of androidx.compose.ui.graphics helpers (Compose ui): RECTANGLE is
// RectangleShape, color(argb) is Color(argb) packed.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField val RECTANGLE = app.rect.RectangleOutline()

    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()
}
