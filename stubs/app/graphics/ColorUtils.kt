// Stand-in for an invented facade name of androidx.compose.ui.graphics helpers (Compose ui): RECTANGLE is
// RectangleShape, color(argb) is Color(argb) packed; textBody/textMessage are the app's text colours.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField val RECTANGLE = app.rect.RectangleOutline()

    /** The app's body and message text colours: theme.ColorPalette's textPrimary and textSecondary. */
    @JvmField val textBody: Long = theme.ColorPalette.textPrimary
    @JvmField val textMessage: Long = theme.ColorPalette.textSecondary

    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()
}
