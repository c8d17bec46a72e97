// Stand-in for minified androidx.compose.ui.graphics.vector.PathBuilder (Compose ui): new X0_2(1) is
// a new PathBuilder; `b` is its node list; each member is the real call: e close, f curveTo,
// g curveToRelative, h horizontalLineTo, i horizontalLineToRelative, j lineTo, k lineToRelative,
// l moveTo, m reflectiveCurveTo, n reflectiveCurveToRelative, q verticalLineTo, r verticalLineToRelative.
package L

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class X0_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val real = PathBuilder()

    /** The builder's nodes (the live list). */
    @JvmField
    val b: ArrayList<PathNode> = real.nodes as ArrayList<PathNode>

    fun e() { real.close() }
    fun close() { real.close() }
    fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun g(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun h(x: Float) { real.horizontalLineTo(x) }
    fun i(dx: Float) { real.horizontalLineToRelative(dx) }
    fun j(x: Float, y: Float) { real.lineTo(x, y) }
    fun k(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun l(x: Float, y: Float) { real.moveTo(x, y) }
    fun m(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun n(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun q(y: Float) { real.verticalLineTo(y) }
    fun r(dy: Float) { real.verticalLineToRelative(dy) }
}
