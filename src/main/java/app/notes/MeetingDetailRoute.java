/*
 * Identifies a meeting detail destination by a single long id. Equality and hashCode use only
 * meetingId, so two instances with the same id are interchangeable as map keys, and toString
 * prints the value as Detail(meetingId=…).
 */
package app.notes;

import app.ui.compose.UiHelpers;

public final class MeetingDetailRoute extends UiHelpers {
    public final long meetingId;

    public MeetingDetailRoute(long j) {
        this.meetingId = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeetingDetailRoute)) {
            return false;
        }
        return this.meetingId == ((MeetingDetailRoute) obj).meetingId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.meetingId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Detail(meetingId=" + this.meetingId + ")";
    }
}
