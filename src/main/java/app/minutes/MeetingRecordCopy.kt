@file:JvmName("MeetingRecordCopy")

package app.minutes

/**
 * Kotlin callers' copy() of the Java MeetingRecord: the status, error message and COS key can be
 * named; every other field keeps its value (hands on to MeetingRecord.copyWith, whose mask bits
 * 2, 8, 0x40 and 0x80 keep title, duration, result and task id).
 */
fun MeetingRecord.copy(
    status: RecordingStatus = this.status,
    errorMessage: String = this.errorMessage,
    cosKey: String? = this.cosKey,
): MeetingRecord = MeetingRecord.copyWith(this, null, 0L, status, errorMessage, null, null, cosKey, 0xCA)
