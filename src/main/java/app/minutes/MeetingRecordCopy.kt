@file:JvmName("MeetingRecordCopy")

package app.minutes

/**
 * Kotlin callers' copy() of the Java MeetingRecord: the status, error message and COS key can be
 * named, and so can the duration and task id; every other field keeps its value (hands on to
 * MeetingRecord.copyWith, whose mask bits 2 and 0x40 keep title and result).
 */
fun MeetingRecord.copy(
    status: RecordingStatus = this.status,
    errorMessage: String = this.errorMessage,
    cosKey: String? = this.cosKey,
    durationMs: Long = this.durationMs,
    taskId: String = this.taskId,
): MeetingRecord = MeetingRecord.copyWith(this, null, durationMs, status, errorMessage, null, taskId, cosKey, 0x42)
