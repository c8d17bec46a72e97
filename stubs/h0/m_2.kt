// Stand-in for minified androidx.compose.ui.graphics.vector.PathNode.LineTo (Compose ui): holds the real one.
package h0

import androidx.compose.ui.graphics.vector.PathNode

class m_2(x: Float, y: Float) : app.vector.NodeSpec(PathNode.LineTo(x, y))
