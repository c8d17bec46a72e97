// Stand-in for minified androidx.compose.ui.semantics.SemanticsNode (Compose ui): the real node, `real`; c is its
// Kotlin-internal layout node (reached through @file:Suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package y0

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode

class l_2(@JvmField val real: SemanticsNode) {
    @JvmField val c: LayoutNode = real.layoutNode
}
