// Stand-in for minified androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat (Compose ui): the real
// delegate, `real`. Its private members are reached through their public synthetic access$ bridges, looked up by name
// (the compilers hide synthetic members): J is semanticsNodeIdToAccessibilityVirtualNodeId, w() getCurrentSemanticsNodes
// (each node seen as t0.C0_2), n focusedVirtualViewId and o currentlyFocusedANI (read when wrapped), o(node)
// boundsInScreen, q and r the pending horizontal and vertical scroll events, F notifySubtreeAccessibilityStateChangedIfNeeded;
// e is its view.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package t0

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class F(@JvmField val real: AndroidComposeViewAccessibilityDelegateCompat) {
    @JvmField val e: View = real.view
    @JvmField val n: Int = bridge("access\$getFocusedVirtualViewId\$p") as Int
    @JvmField val o: AccessibilityNodeInfo? = (bridge("access\$getCurrentlyFocusedANI\$p") as AccessibilityNodeInfoCompat?)?.unwrap()
    @JvmField val q = ScrollEvents(bridge("access\$getPendingHorizontalScrollEvents\$p") as MutableIntObjectMap<ScrollAxisRange>)
    @JvmField val r = ScrollEvents(bridge("access\$getPendingVerticalScrollEvents\$p") as MutableIntObjectMap<ScrollAxisRange>)

    fun J(id: Int): Int = bridge("access\$semanticsNodeIdToAccessibilityVirtualNodeId", id to Int::class.javaPrimitiveType!!) as Int

    fun w(): Nodes = Nodes(bridge("access\$getCurrentSemanticsNodes") as IntObjectMap<SemanticsNodeWithAdjustedBounds>)

    fun o(node: C0_2): Rect = bridge("access\$boundsInScreen", node.real to SemanticsNodeWithAdjustedBounds::class.java) as Rect

    fun F(node: LayoutNode) {
        bridge("access\$notifySubtreeAccessibilityStateChangedIfNeeded", node to LayoutNode::class.java)
    }

    private fun bridge(name: String, arg: Pair<Any, Class<*>>? = null): Any? {
        val type = AndroidComposeViewAccessibilityDelegateCompat::class.java
        return if (arg == null) type.getMethod(name, type).invoke(null, real)
        else type.getMethod(name, type, arg.second).invoke(null, real, arg.first)
    }

    /** The current semantics nodes by id, each seen as t0.C0_2. */
    class Nodes(private val real: IntObjectMap<SemanticsNodeWithAdjustedBounds>) {
        fun get(id: Int): Any? = real[id]?.let { C0_2(it) }
    }

    /** Pending scroll events by virtual node id. */
    class ScrollEvents(private val real: MutableIntObjectMap<ScrollAxisRange>) {
        fun put(id: Int, range: y0.g_2) {
            real[id] = range.real
        }
    }
}
