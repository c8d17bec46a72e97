/*
 * Immutable value pairing an audio file with a millisecond offset. Both fields take part in
 * equality and hashing, so two segments match only when the files are equal and the offsets are
 * identical. toString gives a readable form for logs.
 */
package app.velsavan;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class AudioSegment {
    public final File file;
    public final long offsetMs;

    public AudioSegment(File file, long offsetMs) {
        // A null file is rejected here with an exception, so every other method can use file
        // without a null check.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.offsetMs = offsetMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioSegment)) {
            return false;
        } else {
            AudioSegment segment = (AudioSegment) other;
            File otherFile = segment.file;
            if (!Intrinsics.areEqual(this.file, otherFile)) {
                return false;
            } else {
                return this.offsetMs == segment.offsetMs;
            }
        }
    }

    @Override
    public final int hashCode() {
        int fileHash = file.hashCode();
        long offset = offsetMs;
        // With a file hash of 10 and an offset of 1500, this gives 10 * 31 + 1500 = 1810. An
        // offset above the int range is folded by Long.hashCode, and the multiply wraps silently
        // on overflow.
        return fileHash * 31 + Long.hashCode(offset);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Segment(file=");
        builder.append(file);
        builder.append(", offsetMs=");
        builder.append(offsetMs);
        builder.append(")");
        return builder.toString();
    }
}
