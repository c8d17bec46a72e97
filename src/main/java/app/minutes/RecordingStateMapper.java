/*
 * One-argument function that maps a MeetingRecord to a copy updated from a StopResult, with kind
 * choosing the outcome. Kind 0, and any kind other than 0, 1 or 2, marks the record ANALYZING,
 * while kinds 1 and 2 mark it FAILED. Every branch writes the session's durationMs into the copy.
 */
package app.minutes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordingStateMapper extends Lambda implements Function1 {
    public final StopResult session;
    public final int kind;

    public RecordingStateMapper(StopResult stopResult, int k) {
        super(1);
        this.kind = k;
        this.session = stopResult;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a MeetingRecord; any other object fails the cast with
        // ClassCastException.
        switch (kind) {
            case 0: {
                MeetingRecord record = (MeetingRecord) obj;
                return MeetingRecord.copyWith(record,
                        null,
                        session.durationMs,
                        RecordingStatus.ANALYZING,
                        "",
                        null,
                        null,
                        null,
                        455);
            }

            case 1: {
                MeetingRecord record = (MeetingRecord) obj;
                // A null session.error falls back to a fixed message, so a failed record always
                // carries error text.
                return MeetingRecord.copyWith(record,
                        null, session.durationMs, RecordingStatus.FAILED,
                        session.error == null ? "录音过短或失败" : session.error,
                        null, null, null, 455);
            }

            case 2: {
                MeetingRecord record = (MeetingRecord) obj;
                return MeetingRecord.copyWith(
                        record,
                        null,
                        session.durationMs,
                        RecordingStatus.FAILED,
                        session.error == null ? "录音过短或失败" : session.error,
                        null, null, null, 455);
            }

            // Differs from kind 0 only in passing null instead of an empty message, and mask 487
            // instead of 455.
            default: {
                MeetingRecord record = (MeetingRecord) obj;
                return MeetingRecord.copyWith(
                        record, null,
                        session.durationMs,
                        RecordingStatus.ANALYZING,
                        null, null, null, null, 487);
            }
        }
    }
}
