/*
 * Holds twelve untyped fields that serve two purposes: corner and edge defaults that build()
 * copies into a ShapeModel, and the state of an anchored drag. The drag methods read the anchors
 * from an ObservableValue and the offset from an ObservableFloat. They run the caller's block
 * under a DragMutex through MutateBlock, and when it ends they settle on the nearest anchor if the
 * offset lies within 0.5 of it and a predicate field accepts it. computeTarget picks where a
 * released drag should go from the offset, the velocity and the current value.
 */
package app.flow

// Moved out of ConversationManager: the members R8 merged into it from the shape builder
// (corner/edge defaults, build) and the anchored-drag state (drag, settle, offset). They share
// ConversationManager's untyped fields, kept here as in the merged class.

import app.duplex.AgentType
import app.speech2.VoiceChatTurn
import app.voicechat.SaveChatSessionJob
import app.voicechat.CacheEntrySetter
import app.gesture.DragPriority
import app.shape.CornerSizing
import app.shape.CutCorner
import app.shape.EdgeStyle
import app.shape.FixedCornerSize
import app.shape.RoundCorner
import app.shape.ShapeModel
import app.state.ObservableFloat
import app.state.ObservableValue
import app.device2.AppUtils
import com.pd.earbuds2.data.ConversationRepository
import com.pd.earbuds2.data.ConversationSession
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.ui.voice.ChatMessage
import java.util.EnumMap
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Every field is Any?, and each method casts it to the type it needs, so the casts are unchecked.
 */
@Suppress("UNCHECKED_CAST")
class ConversationManagerShapeDrag {
    companion object {
        @JvmStatic
        fun checkCornerTreatment(treatment: AppUtils) {
            // 两种角处理都无需额外调整
            if (treatment is RoundCorner) {
                return
            }
            if (treatment is CutCorner) {
                return
            }
        }
    }

    // 各字段依用途保存不同对象：会话数据、形状默认值或拖动状态
    @JvmField
    var repository: Any? = null
    @JvmField
    var scope: Any? = null
    @JvmField
    var lingxiSessionId: Any? = null
    @JvmField
    var lingxiCreatedAt: Any? = null
    @JvmField
    var lingceSessionId: Any? = null
    @JvmField
    var lingceCreatedAt: Any? = null
    @JvmField
    var sessionIds: Any? = null
    @JvmField
    var createdAts: Any? = null
    @JvmField
    var promptHistory: Any? = null
    @JvmField
    var kindMessages: Any? = null
    @JvmField
    var agentMessages: Any? = null
    @JvmField
    var messagesState: Any? = null

    /**
     * Fills the fields with the shape defaults that build() expects: round corners, zero sizes and
     * edge style 0. The drag methods cast these same fields to other types, so they fail with
     * ClassCastException on an instance built here.
     */
    constructor() {
        repository = RoundCorner()
        scope = RoundCorner()
        lingxiSessionId = RoundCorner()
        lingxiCreatedAt = RoundCorner()
        lingceSessionId = FixedCornerSize(0.0f)
        lingceCreatedAt = FixedCornerSize(0.0f)
        sessionIds = FixedCornerSize(0.0f)
        createdAts = FixedCornerSize(0.0f)
        promptHistory = EdgeStyle(0)
        kindMessages = EdgeStyle(0)
        agentMessages = EdgeStyle(0)
        messagesState = EdgeStyle(0)
    }

    /**
     * Leaves every field null so the caller can fill in drag state afterwards; build() on such an
     * instance fails at its first cast.
     */
    constructor(ignored: Int)

    /**
     * The value being dragged toward is kept in sessionIds; anchoredDragTo resets it to null when
     * its drag ends.
     */
    fun setDraggedValue(value: Any?) {
        (sessionIds as ObservableValue).value = value
    }


    suspend fun anchoredDragTo(targetValue: Any?, dragPriority: DragPriority, block: Function3<*, *, *, *>) {
        // A target that is not an anchor is settled on at once, without taking the mutex or
        // running the block.
        if (currentAnchors().anchorMap.containsKey(targetValue)) {
            try {
                val mutex = lingxiCreatedAt as DragMutex
                // coroutineScope suspends until the block under the mutex finishes, so the finally
                // runs after the drag, including when the drag is cancelled or throws.
                coroutineScope(MutateBlock(dragPriority, mutex, TargetDragBlock(this, targetValue, block, null), null))
            } finally {
                setDraggedValue(null)
                val anchors = currentAnchors()
                val offset = kindMessages as ObservableFloat
                val closest = anchors.closestAnchor(offset.get())
                // Settling happens only close to an anchor: with anchors at 0 and 100 and an
                // offset of 99.7, the closest anchor 100 lies 0.3 away and is settled on if the
                // predicate returns true, while at offset 99 nothing is settled.
                if (closest != null &&
                    abs(offset.get() - currentAnchors().positionOf(closest)) <= 0.5f &&
                    (lingxiSessionId as (Any?) -> Boolean)(closest)
                ) {
                    setSettledValue(closest)
                }
            }
            return
        }
        setSettledValue(targetValue)
    }

    /**
     * Unlike anchoredDragTo, this accepts no target, so it does not check the anchors first and
     * does not clear the dragged value.
     */
    suspend fun anchoredDrag(dragPriority: DragPriority, block: AnchoredDragBlock) {
        try {
            val mutex = lingxiCreatedAt as DragMutex
            coroutineScope(MutateBlock(dragPriority, mutex, DragBlock(null, block, this), null))
        } finally {
            val anchors = currentAnchors()
            val offset = kindMessages as ObservableFloat
            val closest = anchors.closestAnchor(offset.get())
            if (closest != null &&
                abs(offset.get() - currentAnchors().positionOf(closest)) <= 0.5f &&
                (lingxiSessionId as (Any?) -> Boolean)(closest)
            ) {
                setSettledValue(closest)
            }
        }
    }


    /**
     * Each field must still hold its constructor default type; the four corners, four sizes and
     * four edges go to the model in field order.
     */
    fun build(): ShapeModel {
        val model = ShapeModel(0)
        model.firstCorner = repository as AppUtils
        model.secondCorner = scope as AppUtils
        model.thirdCorner = lingxiSessionId as AppUtils
        model.fourthCorner = lingxiCreatedAt as AppUtils
        model.firstCornerSize = lingceSessionId as CornerSizing
        model.secondCornerSize = lingceCreatedAt as CornerSizing
        model.thirdCornerSize = sessionIds as CornerSizing
        model.fourthCornerSize = createdAts as CornerSizing
        model.firstEdge = promptHistory as EdgeStyle
        model.secondEdge = kindMessages as EdgeStyle
        model.thirdEdge = agentMessages as EdgeStyle
        model.fourthEdge = messagesState as EdgeStyle
        return model
    }

    // 根据当前偏移与速度决定应停靠的锚点
    fun computeTarget(offset: Float, velocity: Float, currentValue: Any?): Any? {
        var target = currentValue
        val anchors = currentAnchors()
        val currentAnchorPosition = anchors.positionOf(target)
        // The velocity threshold comes from calling the repository field as a function.
        val velocityThreshold = (repository as () -> Number)().toFloat()
        // A NaN position for the current value, or an offset already at that position, returns the
        // current value unchanged.
        if (currentAnchorPosition != offset && !currentAnchorPosition.isNaN()) {
            val next: Any
            if (currentAnchorPosition < offset) {
                // A drag toward larger positions at or above the threshold velocity jumps straight
                // to the next anchor in that direction.
                if (velocity >= velocityThreshold) {
                    return anchors.closestAnchorInDirection(offset, true)!!
                }
                next = anchors.closestAnchorInDirection(offset, true)!!
                val distance = abs(anchors.positionOf(next) - currentAnchorPosition)
                val threshold = DragDefaults.threshold
                // A slower drag must pass half the gap: with the current anchor at 0 and the next
                // at 100, an offset of 40 is below 50 and keeps the current value, while 60 moves
                // to the next anchor.
                if (offset < abs(abs(distance * 0.5f) + currentAnchorPosition)) {
                    return target
                }
            } else {
                if (velocity <= -velocityThreshold) {
                    return anchors.closestAnchorInDirection(offset, false)!!
                }
                next = anchors.closestAnchorInDirection(offset, false)!!
                val distance = abs(currentAnchorPosition - anchors.positionOf(next))
                val threshold = DragDefaults.threshold
                val relative = abs(currentAnchorPosition - abs(distance * 0.5f))
                // In the other direction, a negative offset is compared by its magnitude against
                // the half-gap point.
                if (if (offset < 0.0f) abs(offset) < relative else offset > relative) {
                    return target
                }
            }
            target = next
        }
        return target
    }


    fun currentAnchors(): DragAnchors = (createdAts as ObservableValue).value as DragAnchors

    fun rawOffset(): Float = (kindMessages as ObservableFloat).get()


    /**
     * A NaN offset means layout has not set it yet, so reading it fails with the message below.
     */
    fun requireOffset(): Float {
        check(!rawOffset().isNaN()) {
            "The offset was read before being initialized. Did you " +
                "access the offset in a phase before layout, like effects or composition?"
        }
        return rawOffset()
    }


    /**
     * The settled value is kept in lingceCreatedAt, apart from the dragged value in sessionIds.
     */
    fun setSettledValue(value: Any?) {
        (lingceCreatedAt as ObservableValue).value = value
    }
}
