@file:JvmName("MinutesUiStateCopy")

package app.minutes

/**
 * Kotlin callers' copy() of the Java MinutesUiState: every field can be named and keeps its value
 * when left out (hands on to MinutesUiState.copy with no mask bits).
 */
fun MinutesUiState.copy(
    recordingState: RecordingPhase = this.recordingState,
    recordingDurationMs: Long = this.recordingDurationMs,
    records: List<MeetingRecord> = @Suppress("UNCHECKED_CAST") (this.records as List<MeetingRecord>),
    sharingRecordId: String? = this.sharingRecordId,
): MinutesUiState = MinutesUiState.copy(this, recordingState, recordingDurationMs, ArrayList(records), sharingRecordId, 0)
