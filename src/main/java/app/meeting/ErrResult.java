/*
 * Error outcome of an ASR session, carrying a non-null message. Two instances are equal when their
 * messages are equal, the hash is the message's hash, and toString prints Err(message=...).
 */
package app.meeting;

import app.logging.ErrorLog;
import kotlin.jvm.internal.Intrinsics;

public final class ErrResult extends AsrResult {
    public final String message;

    public ErrResult(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrResult) obj).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        StringBuilder r = new StringBuilder("Err(message=");
        return ErrorLog.appendAndBuild(this.message, ")", r);
    }
}
