// Stand-in for minified androidx.compose.ui.graphics.vector.PathNode.Close (Compose ui): holds the real one.
package h0

import androidx.compose.ui.graphics.vector.PathNode

class j private constructor() : app.vector.NodeSpec(PathNode.Close) {
    companion object {
        /** the Close object */
        @JvmField
        val c = j()
    }
}
