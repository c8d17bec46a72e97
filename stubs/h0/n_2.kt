// Stand-in for minified androidx.compose.ui.graphics.vector.PathNode.MoveTo (Compose ui): holds the real one.
package h0

import androidx.compose.ui.graphics.vector.PathNode

class n_2(x: Float, y: Float) : app.vector.NodeSpec(PathNode.MoveTo(x, y))
