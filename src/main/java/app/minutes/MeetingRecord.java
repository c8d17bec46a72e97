/*
 * Immutable snapshot of one meeting recording: identity, title, timing, processing status, error
 * text, minutes result, task id and an optional storage key. Changes are made by copying. copyWith
 * builds a new record in which a bit mask chooses which fields keep their current values, while
 * the mask constructor fills chosen fields with defaults. id and createTime never change in a
 * copy. equals, hashCode and toString cover all nine fields.
 */
package app.minutes;

import app.log.ErrorLog;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingRecord {
    public final long createTime;
    public final long durationMs;
    public final String errorMessage;
    public final String id;
    public final MinutesResult result;
    public final RecordingStatus status;
    public final String taskId;
    public final String title;
    /**
     * The only field not checked for null; hashCode maps a null cosKey to 0.
     */
    public final String cosKey;

    /**
     * Every argument except cosKey must be non-null, so a record from this constructor always has
     * a status, result and task id.
     */
    public MeetingRecord(String id, String title, long createTime, long durationMs, RecordingStatus status, String errorMessage, MinutesResult result, String taskId, String cosKey) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        this.id = id;
        this.title = title;
        this.createTime = createTime;
        this.durationMs = durationMs;
        this.status = status;
        this.errorMessage = errorMessage;
        this.result = result;
        this.taskId = taskId;
        this.cosKey = cosKey;
    }

    // Copies the record; each set bit in mask keeps the current value of that field
    public static MeetingRecord copyWith(MeetingRecord meetingRecord, String title, long durationMs, RecordingStatus status, String errorMessage, MinutesResult result, String taskId, String cosKey, int mask) {
        // Each mask bit matches one field: 0x2 title, 0x8 durationMs, 0x10 status, 0x20
        // errorMessage, 0x40 result, 0x80 taskId, 0x100 cosKey. With mask 463 (0x1CF) only status
        // and errorMessage take the passed values; with 429 (0x1AD) title, status and result do.
        if ((mask & 2) != 0) {
            title = meetingRecord.title;
        }
        // createTime is always copied, whatever the mask, and so is id below.
        long createTime = meetingRecord.createTime;
        if ((mask & 8) != 0) {
            durationMs = meetingRecord.durationMs;
        }
        if ((mask & 0x10) != 0) {
            status = meetingRecord.status;
        }
        if ((mask & 0x20) != 0) {
            errorMessage = meetingRecord.errorMessage;
        }
        if ((mask & 0x40) != 0) {
            result = meetingRecord.result;
        }
        if ((mask & 0x80) != 0) {
            taskId = meetingRecord.taskId;
        }
        if ((mask & 0x100) != 0) {
            cosKey = meetingRecord.cosKey;
        }
        meetingRecord.getClass();
        return new MeetingRecord(meetingRecord.id, title, createTime, durationMs, status, errorMessage, result, taskId, cosKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeetingRecord)) {
            return false;
        }
        MeetingRecord meetingrecord = (MeetingRecord) obj;
        // Compares all nine fields in turn; status is compared by reference, the others by content
        // or value.
        if (!Intrinsics.areEqual(this.id, meetingrecord.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, meetingrecord.title)) {
            return false;
        }
        if (this.createTime != meetingrecord.createTime) {
            return false;
        }
        if (this.durationMs != meetingrecord.durationMs) {
            return false;
        }
        if (this.status != meetingrecord.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, meetingrecord.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, meetingrecord.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskId, meetingrecord.taskId)) {
            return false;
        }
        return Intrinsics.areEqual(this.cosKey, meetingrecord.cosKey);
    }

    @Override
    public final int hashCode() {
        // Mixes fields in the same order as equals, multiplying by 31 between them, so records
        // that are equal hash alike.
        int hashCode = ErrorLog.hashCombine(this.id.hashCode() * 31, 31, this.title);
        int mix = androidx.fragment.app.W_2.i(this.createTime, hashCode, 31);
        int mix2 = androidx.fragment.app.W_2.i(this.durationMs, mix, 31);
        int hashCombine = ErrorLog.hashCombine((this.status.hashCode() + mix2) * 31, 31, this.errorMessage);
        int hashCombine2 = ErrorLog.hashCombine((this.result.hashCode() + hashCombine) * 31, 31, this.taskId);
        String str = this.cosKey;
        return hashCombine2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeetingRecord(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", cosKey=");
        return ErrorLog.finishText(this.cosKey, ")", sb);
    }

    /**
     * Here the mask works the other way round: a set bit replaces the argument with a default. 0x2
     * gives a fixed default title, 0x8 zero duration, 0x20 an empty error message, 0x40 a fresh
     * MinutesResult and 0x100 a null cosKey. taskId is always empty, and id, createTime and status
     * always come from the arguments.
     */
    public MeetingRecord(String id, String title, long createTime, long durationMs, RecordingStatus status, String errorMessage, MinutesResult result, String cosKey, int mask) {
        this(id, (mask & 2) != 0 ? "\u672a\u547d\u540d\u4f1a\u8bae" : title, createTime, (mask & 8) != 0 ? 0L : durationMs, status, (mask & 0x20) != 0 ? "" : errorMessage, (mask & 0x40) != 0 ? new MinutesResult(null, null, null, 31) : result, "", (mask & 0x100) != 0 ? null : cosKey);
    }
}
