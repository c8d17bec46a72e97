package app.meeting;

import app.logging.ErrorLog;
import kotlin.jvm.internal.Intrinsics;

public final class TodoDraft {
    /**
     * assignee and dueLabel are mutable and read by equals and hashCode. Changing either one
     * alters the hash of an existing instance, which matters if it sits in a hash-based set or
     * map.
     */
    public String assignee;
    public final String content;
    public String dueLabel;

    public TodoDraft(String str, String str2, String str3) {
        // These checks guard only construction; later assignments to assignee or dueLabel are not
        // checked.
        Intrinsics.checkNotNullParameter(str, "content");
        Intrinsics.checkNotNullParameter(str2, "assignee");
        Intrinsics.checkNotNullParameter(str3, "dueLabel");
        this.content = str;
        this.assignee = str2;
        this.dueLabel = str3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodoDraft)) {
            return false;
        }
        TodoDraft todoDraft = (TodoDraft) obj;
        if (!Intrinsics.areEqual(this.content, todoDraft.content) || !Intrinsics.areEqual(this.assignee, todoDraft.assignee) || !Intrinsics.areEqual(this.dueLabel, todoDraft.dueLabel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.dueLabel.hashCode() + ErrorLog.combineHash(this.content.hashCode() * 31, 31, this.assignee);
    }

    public String toString() {
        StringBuilder r = new StringBuilder("TodoDraft(content=");
        r.append(this.content);
        r.append(", assignee=");
        r.append(this.assignee);
        r.append(", dueLabel=");
        return ErrorLog.appendAndBuild(this.dueLabel, ")", r);
    }
}
