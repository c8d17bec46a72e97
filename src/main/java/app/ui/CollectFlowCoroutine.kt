/*
 * Adapts a DragGestureObserver to awaitDragGesture's callback form: each gesture in the pointer
 * scope goes to awaitDragGesture, and its start, drag, cancel and end callbacks are forwarded to
 * onStart, onDrag, onCancel and onStop.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun collectFlow(pointerScope: PointerInputScope, observer: DragGestureObserver) {
    val onDragStart = { offset: Offset -> observer.onStart(offset) }
    val onDragEnd = { observer.onStop() }
    val onDragCancel = { observer.onCancel() }
    // The pointer change is dropped, so the observer sees only the drag delta.
    val onDrag = { _: PointerInputChange, dragAmount: Offset -> observer.onDrag(dragAmount) }
    pointerScope.awaitEachGesture {
        awaitDragGesture(onDragStart, onDrag, onDragCancel, onDragEnd)
    }
}
