package app.minutes

import java.io.File

/**
 * The meeting recording engine's state. recordId, wavFile and error may be null. An idle snapshot
 * (no arguments) has no id, file or time, durationMs 0, no error and every flag false.
 */
data class Snapshot(
    val recordId: String? = null,
    val phase: RecordingPhase = RecordingPhase.IDLE,
    val durationMs: Long = 0L,
    val wavFile: File? = null,
    val createTime: Long = 0L,
    val error: String? = null,
    val limitReached: Boolean = false,
    val pendingSubmit: Boolean = false,
    val pendingFail: Boolean = false
)
