/*
 * Feeds horizontal drags on the planner's card to callbacks built from a source value and the view
 * model. ViewStateSyncJob is the pointer-input block that starts it.
 */
package app.dispatch2

import J.W_2
import L.e0_2
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** 拖动手势：拖动过程与结束、取消时分别回调。 */
internal suspend fun PointerInputScope.viewStateSyncJob(
    source: e0_2,
    viewModel: CalendarViewModel,
) = detectHorizontalDragGestures(
    onDragEnd = MinutesRecorder(source, 0),
    onDragCancel = MinutesRecorder(source, 1),
    onHorizontalDrag = W_2(9, viewModel, source),
)

/** The drag as the planner's card starts it (PlannerContent, pointerInput's block): runs viewStateSyncJob. */
internal class ViewStateSyncJob(
    private val source: e0_2,
    private val viewModel: CalendarViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (PointerInputScope) -> Unit {
    // Runs while the pointer-input block is active, because detectHorizontalDragGestures handles
    // drags repeatedly until it is cancelled.
    override suspend fun invoke(p1: PointerInputScope) = p1.viewStateSyncJob(source, viewModel)
}
