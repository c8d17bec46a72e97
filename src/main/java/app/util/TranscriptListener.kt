package app.util

import app.translate.TranslateViewModel
import app.translate.copy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.update

/**
 * The streaming translation session's listener (TranslateSession.listenerRef): the start event
 * completes [sessionStarted]; the end or a failure completes the same deferred ([completion]) and
 * the view model's sessionCompletion. Final and partial texts go to the view model's state; the
 * flag is false for the source side and true for the target side.
 */
class TranscriptListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    connected: CompletableDeferred<Unit>,
    @JvmField val viewModel: TranslateViewModel,
) {
    @JvmField val sessionStarted = b4.n_2(connected)
    @JvmField val completion: Any = sessionStarted

    fun emitFinal(text: String, target: Boolean) {
        if (text.isEmpty()) return
        viewModel.uiState.update {
            if (target) it.copy(targetLines = it.targetLines + text, targetPartial = "")
            else it.copy(sourceLines = it.sourceLines + text, sourcePartial = "")
        }
    }

    fun emitPartial(text: String, target: Boolean) {
        viewModel.uiState.update {
            if (target) it.copy(targetPartial = text) else it.copy(sourcePartial = text)
        }
    }
}
