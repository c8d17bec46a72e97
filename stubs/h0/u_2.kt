// Stand-in for minified androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (Compose ui): holds the real one.
package h0

import androidx.compose.ui.graphics.vector.PathNode

class u_2(dx: Float, dy: Float) : app.vector.NodeSpec(PathNode.RelativeLineTo(dx, dy))
