// Stand-in for minified androidx.compose.ui.node.LayoutNodeDrawScope (Compose ui), the ContentDrawScope a draw
// modifier gets: the real scope, `real`; b() is drawContent, F is Dp.toPx, b its canvas draw scope (d() is its
// packed Size), e drawLine(brush, start, end, strokeWidth, cap, pathEffect = null, alpha, colorFilter, blendMode).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class E_2(@JvmField val real: ContentDrawScope) {
    @JvmField val b = CanvasScope()

    /** drawContent() */
    fun b() = real.drawContent()

    /** Dp.toPx() */
    fun F(dp: Float): Float = with(real) { Dp(dp).toPx() }

    /** drawLine(brush, start, end, strokeWidth, cap, null, alpha, colorFilter, blendMode); offsets packed */
    fun e(brush: d0.n_2, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) =
        real.drawLine(brush.real, offset(start), offset(end), strokeWidth, StrokeCap(cap), null, alpha, colorFilter, BlendMode(blendMode))

    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** The canvas draw scope: d() is its size, packed as c0.f_2 reads it. */
    inner class CanvasScope {
        fun d(): Long = real.size.width.toRawBits().toLong().shl(32) or (real.size.height.toRawBits().toLong() and 0xffffffffL)
    }
}
