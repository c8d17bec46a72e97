/*
 * Pairs a task id, which may be null, with a required message, with value equality, hashing and
 * text form over both.
 */
package app.velsavan;

import kotlin.jvm.internal.Intrinsics;
import util.ErrorLog;

public final class SubmitResult {
    public final String message;
    public final String taskId;

    /**
     * The order is taskId then message, and only message is checked, so a null message throws
     * while a null taskId is accepted.
     */
    public SubmitResult(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "message");
        this.taskId = str;
        this.message = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitResult)) {
            return false;
        }
        SubmitResult submitResult = (SubmitResult) obj;
        if (Intrinsics.areEqual(this.taskId, submitResult.taskId)) {
            return Intrinsics.areEqual(this.message, submitResult.message);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null taskId counts as 0, so the hash is then just message.hashCode().
        return this.message.hashCode() + ((this.taskId == null ? 0 : this.taskId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubmitResult(taskId=");
        sb.append(this.taskId);
        sb.append(", message=");
        return ErrorLog.appendValue(this.message, ")", sb);
    }
}
