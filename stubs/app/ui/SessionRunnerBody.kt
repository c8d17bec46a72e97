// Stand-in for the block of Compose foundation's detectDownAndDragGesturesWithObserver (private there), which
// SessionRunner runs in a coroutineScope: it launches, undispatched, the pre-drag and the drag detection of the
// copies collectBlock and collectFlow with the same observer. SessionController is that observer,
// foundation's TextDragObserver (DragGestureObserver here).
package app.ui

import app.input.InputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

typealias SessionController = DragGestureObserver

class SessionRunnerBody(
    private val input: InputScope,
    private val controller: SessionController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { collectBlock(input, controller) }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { collectFlow(input, controller) }
    }
}
