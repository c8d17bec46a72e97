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
