// Stand-in for an invented facade name of androidx.compose.ui.graphics helpers (Compose ui): RECTANGLE is
// RectangleShape, color(argb) and fromInt(argb) are Color(argb) packed; textBody, textMessage and the rest are the app's text colours.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField val RECTANGLE = app.rect.RectangleOutline()

    /** The app's body and message text colours: theme.ColorPalette's textPrimary and textSecondary. */
    @JvmField val textBody: Long = theme.ColorPalette.textPrimary
    @JvmField val textMessage: Long = theme.ColorPalette.textSecondary

    /** The meeting detail's text colours (n3.d_2): titles, strong and second lines, failure, and analysing (waiting). */
    @JvmField val textTitle: Long = n3.d_2.a
    @JvmField val textStrong: Long = n3.d_2.b
    @JvmField val textSecondary: Long = n3.d_2.d
    @JvmField val error: Long = n3.d_2.f
    @JvmField val accent: Long = n3.d_2.g

    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb) packed, from an int */
    @JvmStatic
    fun fromInt(argb: Int): Long = Color(argb).value.toLong()

    /** The library's Paint(), as app.graphics.Paint. */
    @JvmStatic
    fun createPaint(): Paint = Paint(androidx.compose.ui.graphics.Paint())
}
