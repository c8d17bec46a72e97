/*
 * Value holding one transcript segment: its text, optional begin and end time strings, and begin
 * and end in milliseconds. Equality covers all five fields, and toString lists them starting with
 * the time strings.
 */
package app.meeting;

import androidx.fragment.app.W_2;

import app.logging.ErrorLog;
import kotlin.jvm.internal.Intrinsics;

public final class TranscriptPart {
    public final long beginMs;
    public final String beginTime;
    public final String content;
    public final long endMs;
    public final String endTime;

    public TranscriptPart(String str, String str2, String str3, long j, long j2) {
        // Only content is null-checked; beginTime and endTime may be null, which equals and
        // hashCode allow for.
        Intrinsics.checkNotNullParameter(str3, "content");
        this.beginTime = str;
        this.endTime = str2;
        this.content = str3;
        this.beginMs = j;
        this.endMs = j2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptPart)) {
            return false;
        }
        TranscriptPart transcriptPart = (TranscriptPart) obj;
        return Intrinsics.areEqual(this.beginTime, transcriptPart.beginTime) && Intrinsics.areEqual(this.endTime, transcriptPart.endTime) && Intrinsics.areEqual(this.content, transcriptPart.content) && this.beginMs == transcriptPart.beginMs && this.endMs == transcriptPart.endMs;
    }

    public int hashCode() {
        // Folds the fields in the order beginTime, endTime, content, beginMs, endMs with factor
        // 31, a null beginTime contributing 0. It uses the same fields as equals, so equal parts
        // hash alike.
        return Long.hashCode(this.endMs) + W_2.i(this.beginMs, ErrorLog.combineHash(ErrorLog.combineHash((this.beginTime == null ? 0 : this.beginTime.hashCode()) * 31, 31, this.endTime), 31, this.content), 31);
    }

    public String toString() {
        StringBuilder r = new StringBuilder("TranscriptPart(beginTime=");
        r.append(this.beginTime);
        r.append(", endTime=");
        r.append(this.endTime);
        r.append(", content=");
        r.append(this.content);
        r.append(", beginMs=");
        r.append(this.beginMs);
        r.append(", endMs=");
        return ErrorLog.appendLongAndBuild(this.endMs, ")", r);
    }
}
