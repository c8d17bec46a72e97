package app.notes

/**
 * Phase of the live notes session (NotesUiState.phase). RecordToggleAction switches on the
 * ordinals of Idle, Recording and Paused.
 */
enum class RecordingStatus {
    Idle,
    Connecting,
    Recording,
    Paused,
    Summarizing,
}
