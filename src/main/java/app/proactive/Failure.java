/*
 * Immutable value that pairs a failure message with a flag telling whether the failed step may be
 * retried; equality, hashing and the text form all use both fields.
 */
package app.proactive;

import kotlin.jvm.internal.Intrinsics;


public final class Failure {
    public final String message;
    public final boolean retryable;

    public Failure(String message, boolean retryable) {
        // A null message is rejected with an exception before either field is set.
        Intrinsics.checkNotNullParameter(message, "message");

        this.message = message;
        this.retryable = retryable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof Failure)) return false;

        Failure b = (Failure) other;
        return Intrinsics.areEqual(this.message, b.message)
                && this.retryable == b.retryable;
    }

    @Override
    public int hashCode() {
        // Example: message "x" hashes to 120 and true hashes to 1231, giving 31*120 + 1231 = 4951.
        return 31 * message.hashCode() + Boolean.hashCode(retryable);
    }

    @Override
    public String toString() {
        // The text form is labelled Failed, not Failure, which matters when searching logs.
        return "Failed(message=" + message + ", retryable=" + retryable + ")";
    }
}
