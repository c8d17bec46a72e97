/*
 * A value key that carries one meeting id. Two keys are equal exactly when their ids match, and
 * the hash and text form are derived from that id alone.
 */
package app.notes;

import app.ui.compose.UiHelpers;

public final class LiveMeetingKey extends UiHelpers {
    public final long meetingId;

    public LiveMeetingKey(long meetingId) {
        super();
        this.meetingId = meetingId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveMeetingKey)) {
            return false;
        }
        return this.meetingId == ((LiveMeetingKey) obj).meetingId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so ids that differ only above bit 31 still
        // change the hash.
        return Long.hashCode(this.meetingId);
    }

    @Override
    public final String toString() {
        return "Live(meetingId=" + this.meetingId + ")";
    }
}
