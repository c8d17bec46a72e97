/*
 * Applies one speech-recognition callback to the meeting session's sink as a no-argument function,
 * so it can be queued and run later. Error modes go through ApiUserError.notify and stop
 * recording. The partial-text mode rewrites the view model's transcript lines.
 */
package app.meeting

import com.pd.earbuds2.api.ApiUserError
import app.notes.RecordingStatus
import app.notes.TranscriptLine
import app.notes.copy

/**
 * Mode 0 reports an optional final error and finishes the sink, mode 1 reports an error,
 * any other mode shows the text as the current partial transcript line.
 */
internal class AsrResultUpdater @JvmOverloads constructor(
    private val session: MeetingAsrClient,
    private val text: String?,
    private val mode: Int = 0
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val value = text
                // Nothing is reported when the text is null or blank or the session is already
                // stopped. The sink is finished in every case.
                if (!value.isNullOrBlank() && !session.stopped.get()) {
                    ApiUserError.notify("LingxiNotes", "asr", value)
                    session.sink.viewModel.stopRecording()
                }
                session.sink.finish()
            }

            1 -> {
                // Unlike mode 0, this neither checks stopped nor finishes the sink, and a null
                // text throws.
                ApiUserError.notify("LingxiNotes", "asr", requireNotNull(text))
                session.sink.viewModel.stopRecording()
            }

            else -> {
                val value = requireNotNull(text)
                val viewModel = session.sink.viewModel
                // Partial text that arrives outside the Recording phase is dropped.
                if (viewModel.uiState.value.phase != RecordingStatus.Recording) {
                    return
                }
                val current = viewModel.uiState
                // A copy is taken so the new state gets a new list rather than a changed published
                // one.
                val updated = ArrayList(viewModel.uiState.value.lines)
                val last = updated.lastOrNull()
                // Only one trailing partial line is kept. [A final, B partial] becomes [A, text
                // partial], and [A final] becomes [A final, text partial].
                if (last != null && last.partial) {
                    updated[updated.lastIndex] = TranscriptLine(value, true)
                } else {
                    updated += TranscriptLine(value, true)
                }
                current.value = viewModel.uiState.value.copy(lines = updated)
            }
        }
    }
}
