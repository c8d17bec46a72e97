/*
 * Immutable value for one chapter of a meeting: a start and end time, a title and a summary, with
 * equality, hashing and text built from all four fields.
 */
package app.minutes;

import app.log.ErrorLog;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingChapter {
    public final long endTime;
    public final long startTime;
    public final String summary;
    public final String title;

    public MeetingChapter(long startTime, long endTime, String title, String summary) {
        // Title and summary must be non-null, and a null fails here, so hashCode can call
        // summary.hashCode() without a check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeetingChapter)) {
            return false;
        }
        MeetingChapter meetingchapter = (MeetingChapter) obj;
        // Two chapters are equal only when both times match exactly and title and summary have
        // equal contents.
        if (this.startTime != meetingchapter.startTime) {
            return false;
        }
        if (this.endTime != meetingchapter.endTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, meetingchapter.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.summary, meetingchapter.summary);
    }

    @Override
    public final int hashCode() {
        // Feeds the same four fields that equals compares, each step scaled by 31, so equal
        // chapters always hash alike.
        return this.summary.hashCode() + ErrorLog.hashCombine(androidx.fragment.app.W_2.i(this.endTime, Long.hashCode(this.startTime) * 31, 31), 31, this.title);
    }

    @Override
    public final String toString() {
        return "MeetingChapter(startTime=" + this.startTime + ", endTime=" + this.endTime + ", title=" + this.title
                + ", summary=" + this.summary + ")";
    }
}
