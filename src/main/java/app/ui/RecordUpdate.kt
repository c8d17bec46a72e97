package app.ui

import app.minutes.MeetingRecord
import app.minutes.RecordingStatus
import app.minutes.copy

// The record transform TaskDispatcher 21 (the detail's retry) hands to MinutesViewModel.updateRecord,
// written from that caller: kind 2 puts a record back to ANALYZING with the duration of its WAV
// and no error message, before startProcessing analyses it again.
class RecordUpdate(val kind: Int, val durationMs: Long) : (MeetingRecord) -> MeetingRecord {
    override fun invoke(record: MeetingRecord): MeetingRecord =
        record.copy(status = RecordingStatus.ANALYZING, errorMessage = "", durationMs = durationMs)
}
