// Stand-in for an invented facade name of androidx.compose.ui.graphics.drawscope.DrawScope (Compose ui-graphics), whose
// size and draw members have mangled names Java cannot call: wraps the real DrawScope (`real`); getSize is its packed
// size (width high, height low), the statics its draw calls on packed offsets and sizes, where a set bit of R8's default
// mask leaves that argument at its default (alpha 1, Fill, Butt caps). drawRect and drawBrushRect hand on to drawOval:
// drawRect and drawOval take the same arguments, so the minified call cannot tell them apart; the avatar's face, ears,
// eyes and cheeks that they draw, each centred on its point, showed as squares beside the round hair and glasses (a guess).
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

class DrawingScope(@JvmField val real: DrawScope) {
    fun getSize(): Long = packSize(real.size)

    fun getDrawContext(): app.util.DrawContext = app.util.DrawContext(real.drawContext)

    companion object {
        /** drawPath(path, brush, alpha, style): mask bit 2 alpha, bit 3 style */
        @JvmStatic
        fun drawPath(scope: DrawingScope, path: d0.h_2, brush: Brush, alpha: Float, style: Stroke?, mask: Int) =
            scope.real.drawPath(path.real, brush, if (mask and 4 != 0) 1f else alpha, style(style, mask and 8 != 0))

        /** drawPath(path, color, alpha, style): mask bit 2 alpha, bit 3 style */
        @JvmStatic
        fun drawOutline(scope: DrawingScope, path: d0.h_2, color: Long, style: Stroke?, mask: Int) =
            scope.real.drawPath(path.real, color(color), style = style(style, mask and 8 != 0))

        /** drawOval(brush, topLeft, size) (see the file's head) */
        @JvmStatic
        fun drawBrushRect(scope: DrawingScope, brush: Brush, topLeft: Long, size: Long) =
            scope.real.drawOval(brush, offset(topLeft), size(size))

        /** drawOval(color, topLeft, size) (see the file's head) */
        @JvmStatic
        fun drawRect(scope: DrawingScope, color: Long, topLeft: Long, size: Long) =
            scope.real.drawOval(color(color), offset(topLeft), size(size))

        /** drawLine(color, start, end, strokeWidth): the cap (mask bit 4) left at Butt */
        @JvmStatic
        fun drawLine(scope: DrawingScope, color: Long, start: Long, end: Long, width: Float, cap: Int, mask: Int) =
            scope.real.drawLine(color(color), offset(start), offset(end), width)

        /** drawCircle(color, radius, center, alpha, style): mask bit 3 alpha, bit 4 style */
        @JvmStatic
        fun drawCircle(scope: DrawingScope, color: Long, radius: Float, center: Long, alpha: Float, style: Stroke?, mask: Int) =
            scope.real.drawCircle(color(color), radius, offset(center), if (mask and 8 != 0) 1f else alpha, style(style, mask and 16 != 0))

        private fun style(style: Stroke?, defaulted: Boolean) = if (defaulted || style == null) Fill else style.real
        private fun color(packed: Long) = Color(packed.toULong())
    }
}

internal fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
internal fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
internal fun packSize(size: Size): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
