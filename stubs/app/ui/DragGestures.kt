// Stand-in for Compose foundation's TextDragObserver and the per-gesture parts of its text-selection drag helpers
// (internal there), used by the copies collectBlock and collectFlow; written on foundation's public pointer API.
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

interface DragGestureObserver {
    fun onDown(point: Offset)
    fun onUp()
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
    fun onCancel()
}

/** The first down goes to onDown; onUp follows once that pointer is no longer pressed. */
suspend fun AwaitPointerEventScope.awaitPreDragGesture(observer: DragGestureObserver) {
    val down = awaitFirstDown()
    observer.onDown(down.position)
    do {
        val event = awaitPointerEvent()
    } while (event.changes.any { it.id == down.id && it.pressed })
    observer.onUp()
}

/** A drag past touch slop starts, follows the pointer and ends, or is cancelled when the pointer is lost. */
suspend fun AwaitPointerEventScope.awaitDragGesture(
    onDragStart: (Offset) -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: () -> Unit,
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    var overSlop = Offset.Zero
    var start: PointerInputChange?
    do {
        start = awaitTouchSlopOrCancellation(down.id) { change, over ->
            change.consume()
            overSlop = over
        }
    } while (start != null && !start.isConsumed)
    if (start == null) return
    onDragStart(start.position)
    onDrag(start, overSlop)
    val ended = drag(start.id) {
        onDrag(it, it.positionChange())
        it.consume()
    }
    if (ended) onDragEnd() else onDragCancel()
}
