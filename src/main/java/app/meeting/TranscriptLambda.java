/*
 * Main-thread callback that hands one final transcript segment to the recording sink's
 * NotesViewModel through appendPart.
 */
package app.meeting;

import app.notes.NotesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TranscriptLambda extends Lambda implements Function0 {
    /**
     * Taken from start_time and end_time of a FIN_TEXT message; -1 when that field was missing or
     * unreadable.
     */
    public final long beginMs;
    public final MeetingAsrClient client;
    public final long endMs;
    public final String text;

    public TranscriptLambda(MeetingAsrClient meetingAsrClient, String str, long j, long j2) {
        super(0);
        this.client = meetingAsrClient;
        this.text = str;
        this.beginMs = j;
        this.endMs = j2;
    }

    public final Object invoke() {
        ((NotesViewModel) this.client.sink.target).appendPart(this.text, this.beginMs, this.endMs);
        return Unit.INSTANCE;
    }
}
