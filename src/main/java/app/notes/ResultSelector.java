package app.notes;

import kotlin.jvm.internal.Lambda;
import R3.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.meeting.TranscriptPart;

/**
 * Maps a transcript part to its content. It holds no state, so every caller shares INSTANCE.
 */
public final class ResultSelector extends Lambda implements Function1 {
    public static final ResultSelector INSTANCE = new ResultSelector(1);

    @Override // Q3.Function1
    public final Object invoke(Object obj) {
        TranscriptPart transcriptPart = (TranscriptPart) obj;
        Intrinsics.f(transcriptPart, "it");
        return transcriptPart.content;
    }

    public ResultSelector(int i) {
        super(i);
    }
}
