// Stand-ins for invented facade names of Compose's anchored-drag internals, used by the drag members
// R8 merged into ConversationManager (its copy in app.flow.ConversationManagerShapeDrag): DragMutex is
// foundation's MutatorMutex, DragAnchors hands on to foundation's DraggableAnchors, MutateBlock runs a
// drag block under the mutex, TargetDragBlock and DragBlock are the blocks it runs, and
// DragDefaults.threshold the positional threshold whose body computeTarget inlines.
@file:OptIn(ExperimentalFoundationApi::class)

package app.flow

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DraggableAnchors
import app.gesture.DragPriority
import kotlinx.coroutines.CoroutineScope

typealias DragMutex = MutatorMutex

/** A drag block over the current anchors. */
typealias AnchoredDragBlock = suspend (DragAnchors) -> Unit

class DragAnchors(@JvmField val real: DraggableAnchors<Any?>) {
    /** Each anchor with its position, in the real anchors' order. */
    val anchorMap: Map<Any?, Float>
        get() = LinkedHashMap<Any?, Float>().also { map -> real.forEach { anchor, position -> map[anchor] = position } }

    fun positionOf(value: Any?): Float = real.positionOf(value)

    fun closestAnchor(position: Float): Any? = real.closestAnchor(position)

    fun closestAnchorInDirection(position: Float, searchUpwards: Boolean): Any? =
        real.closestAnchor(position, searchUpwards)
}

object DragDefaults {
    /** Half the distance between two anchors. */
    @JvmField
    val threshold: (Float) -> Float = { distance -> distance * 0.5f }
}

/** Runs [block] under [mutex] with [priority]; the continuation argument is R8's and unused. */
class MutateBlock(
    private val priority: DragPriority,
    private val mutex: DragMutex,
    private val block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mutex.mutate(priority) { block() }
    }
}

/** Marks [target] as the drag target, then runs [block] with the current anchors and the target. */
class TargetDragBlock(
    private val state: ConversationManagerShapeDrag,
    private val target: Any?,
    private val block: Function3<*, *, *, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        state.setDraggedValue(target)
        (block as suspend (Any?, Any?) -> Unit)(state.currentAnchors(), target)
    }
}

/** Runs [block] with the current anchors of [state]. */
class DragBlock(
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val block: AnchoredDragBlock,
    private val state: ConversationManagerShapeDrag,
) : suspend () -> Unit {
    override suspend fun invoke() {
        block(state.currentAnchors())
    }
}
