// Stand-in for minified androidx.compose.ui.graphics.SolidColor (Compose ui-graphics): new L_2(color)
// holds the real SolidColor brush, `real`; brush() gives the real Brush behind a minified or real one.
package app.graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class L_2(color: Long) {
    @JvmField
    val real: SolidColor = SolidColor(Color(color.toULong()))

    override fun equals(other: Any?): Boolean = other is L_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The real Brush: the SolidColor of an L_2, or the Brush itself. */
        @JvmStatic
        fun brush(brush: Any?): Brush? = if (brush is L_2) brush.real else brush as Brush?
    }
}
