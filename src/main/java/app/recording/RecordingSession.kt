package app.recording

import app.notes.NotesViewModel

/**
 * The receiving end of a MeetingAsrClient, built by NotesViewModel for each connection. The
 * client's main-thread callbacks reach the view model through [viewModel] (Kotlin) or [target]
 * (Java casts it back to NotesViewModel).
 */
class RecordingSession(@JvmField val viewModel: NotesViewModel) {
    @JvmField val target: Any = viewModel

    /** The client was stopped; handled as the end of its session. */
    fun onStopped() = finish()

    /**
     * The client's session has ended (socket closed or failed). While that client is still the
     * view model's active session, the recording stops; a session the view model already let go
     * changes nothing.
     */
    fun finish() {
        if (viewModel.activeSession?.sink === this) viewModel.stopRecording()
    }
}
