// Stand-in for minified androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo (Compose ui): holds the real one.
package h0

import androidx.compose.ui.graphics.vector.PathNode

class v_2(dx: Float, dy: Float) : app.vector.NodeSpec(PathNode.RelativeMoveTo(dx, dy))
