// Stand-in for an invented name of Compose foundation's BringIntoViewResponderNode (Kotlin-internal members reached
// through @file:Suppress): the real node, `real`. resolveBounds is its private bringChildIntoView local rectangle,
// through the public synthetic access$ bridge (looked up by name, as the compilers hide it); layout is its responder,
// a ContentInViewNode, whose size is the viewport size (packed as IntSize packs it) and whose localRect(rect, size) is
// the private relocationOffset, taken from what the public calculateRectForParent subtracts from the rectangle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package requests

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

@OptIn(ExperimentalFoundationApi::class)
class ViewRequestNode(@JvmField val real: BringIntoViewResponderNode) {
    val layout: Viewport get() = Viewport(real.responder as ContentInViewNode)

    companion object {
        fun resolveBounds(node: ViewRequestNode, coordinates: LayoutCoordinates, boundsProvider: () -> Any?): Rect? =
            BringIntoViewResponderNode::class.java
                .getMethod("access\$bringChildIntoView\$localRect", BringIntoViewResponderNode::class.java, LayoutCoordinates::class.java, Function0::class.java)
                .invoke(null, node.real, coordinates, boundsProvider) as Rect?
    }

    class Viewport(private val node: ContentInViewNode) {
        val size: Long get() = node.viewportSize.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

        fun localRect(rect: Rect, @Suppress("UNUSED_PARAMETER") size: Long): Offset = rect.topLeft - node.calculateRectForParent(rect).topLeft
    }
}
