// Stand-ins for invented facade names of androidx.compose.ui.graphics.vector.PathNode's subclasses
// (Compose ui), as the Filled.Stop icon ("M6,6h12v12H6z") uses them: each holds the real node, `real`.
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

/** A path node of the invented code (and the minified h0 ones); ImageVectorBuilder.addPath and h0.e_2.a hand `real` on. */
abstract class NodeSpec(@JvmField val real: PathNode)

/** PathNode.MoveTo(x, y) */
class MoveToNode(x: Float, y: Float) : NodeSpec(PathNode.MoveTo(x, y))

/** PathNode.RelativeHorizontalTo(dx) */
class LineToNode(dx: Float) : NodeSpec(PathNode.RelativeHorizontalTo(dx))

/** PathNode.RelativeVerticalTo(dy) */
class RelativeLineNode(dy: Float) : NodeSpec(PathNode.RelativeVerticalTo(dy))

/** PathNode.HorizontalTo(x) */
class VerticalLineNode(x: Float) : NodeSpec(PathNode.HorizontalTo(x))

/** PathNode.Close */
object PathNodeConstants {
    @JvmField val CLOSE: PathNode = PathNode.Close
}

/** PathNode.RelativeMoveTo(dx, dy) (the Outlined.Delete icon's "m-1.5-6") */
class VerticalTo(dx: Float, dy: Float) : NodeSpec(PathNode.RelativeMoveTo(dx, dy))

/** PathNode.LineTo(x, y) (the Outlined.Check icon of the voice list) */
class LineCommand(x: Float, y: Float) : NodeSpec(PathNode.LineTo(x, y))

/** PathNode.RelativeLineTo(dx, dy) */
class RelativeLineCommand(dx: Float, dy: Float) : NodeSpec(PathNode.RelativeLineTo(dx, dy))
