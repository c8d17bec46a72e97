/*
 * Failure variant of AsrResult that carries an error message and compares by value: two instances
 * are equal exactly when their messages are equal, and the hash is the message's hash.
 */
package app.velsavan;

import format.ErrorLog;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends AsrResult {
    public final String message;

    public ErrorResult(String message) {
        super();
        // A null message is rejected here, which lets hashCode call message.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        if (!Intrinsics.areEqual(this.message, errorResult.message)) return false;
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Err(message=");
        return ErrorLog.appendAndBuild(this.message, ")", sb);
    }
}
