package app.minutes

/** Where the meeting recording engine stands: nothing running, recording, or paused. */
enum class RecordingPhase {
    IDLE,
    RECORDING,
    PAUSED
}
