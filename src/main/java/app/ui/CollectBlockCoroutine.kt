/*
 * Runs a pointer-input loop that hands each gesture in turn to awaitPreDragGesture with the given
 * observer.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun collectBlock(pointerScope: PointerInputScope, observer: DragGestureObserver) {
    pointerScope.awaitEachGesture { awaitPreDragGesture(observer) }
}
