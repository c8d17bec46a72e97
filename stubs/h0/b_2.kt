// Stand-in for minified androidx.compose.ui.graphics.vector.PathParserKt (Compose ui-graphics): d is
// List<PathNode>.toPath(target), drawn into the target path, which it returns.
package h0

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

object b_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(nodes: java.util.ArrayList<*>, target: d0.h_2): d0.h_2 {
        (nodes as List<PathNode>).toPath(target.real)
        return target
    }
}
