/*
 * Stateless function that renders a TranscriptPart as one line of text; INSTANCE is the shared
 * copy.
 */
package app.meeting;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranscriptFormatter extends Lambda implements Function1 {
    public static final TranscriptFormatter INSTANCE = new TranscriptFormatter(1);

    public TranscriptFormatter(int i) {
        super(i);
    }

    public final Object invoke(Object obj) {
        TranscriptPart transcriptPart = (TranscriptPart) obj;
        Intrinsics.checkNotNullParameter(transcriptPart, "part");
        // E.g. beginTime "00:01", endTime "00:05" and content "hi" give "[00:01-00:05] hi"; a null
        // time prints as null.
        return "[" + transcriptPart.beginTime + "-" + transcriptPart.endTime + "] " + transcriptPart.content;
    }
}
