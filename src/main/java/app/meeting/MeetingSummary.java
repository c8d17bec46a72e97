package app.meeting;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingSummary {
    public final String summary;
    public final List todos;

    public MeetingSummary(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "summary");
        this.summary = str;
        this.todos = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeetingSummary)) {
            return false;
        }
        MeetingSummary meetingSummary = (MeetingSummary) obj;
        return Intrinsics.areEqual(this.summary, meetingSummary.summary) && Intrinsics.areEqual(this.todos, meetingSummary.todos);
    }

    public int hashCode() {
        return (this.todos == null ? 0 : this.todos.hashCode()) + (this.summary.hashCode() * 31);
    }

    public String toString() {
        // The label printed is ParsedMeetingSummary, not the class name.
        return "ParsedMeetingSummary(summary=" + this.summary + ", todos=" + this.todos + ")";
    }
}
