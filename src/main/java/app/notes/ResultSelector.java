/*
 * Maps a TranscriptPart to its content field. The single shared INSTANCE holds no state, and a
 * null argument fails the non-null check before the field is read.
 */
package app.notes;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.meeting.TranscriptPart;
import kotlin.jvm.internal.Intrinsics;

public final class ResultSelector extends Lambda implements Function1 {
    public static final ResultSelector INSTANCE = new ResultSelector(1);

    @Override // Q3.Function1
    public final Object invoke(Object obj) {
        TranscriptPart transcriptPart = (TranscriptPart) obj;
        Intrinsics.checkNotNullParameter(transcriptPart, "it");
        return transcriptPart.content;
    }

    public ResultSelector(int i) {
        super(i);
    }
}
