/*
 * An immutable value that pairs transcript text with a partial flag. Equality, hash and text form
 * all use both fields.
 */
package app.notes;

import kotlin.jvm.internal.Intrinsics;

public final class TranscriptLine {
    public final String text;

    public TranscriptLine(String text, boolean z) {
        // A null text throws here, so hashCode never meets a null text.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.partial = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranscriptLine)) {
            return false;
        }
        TranscriptLine transcriptLine = (TranscriptLine) other;
        return Intrinsics.areEqual(this.text, transcriptLine.text) && this.partial == transcriptLine.partial;
    }

    @Override
    public final int hashCode() {
        // The text's hash times 31, plus the flag's hash: 1231 for true or 1237 for false.
        return Boolean.hashCode(this.partial) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TranscriptLine(text=" + this.text + ", partial=" + this.partial + ")";
    }

    /**
     * Declared after the methods, but assigned in the constructor just like text.
     */
    public final boolean partial;
}
