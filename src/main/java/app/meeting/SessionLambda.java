/*
 * Main-thread callback for session state changes of a MeetingAsrClient. Mode 0, posted by stop,
 * tells the recording sink the session stopped. Any other mode, posted as mode 1 when the socket
 * opens, launches a StartRecordingJob for the sink's NotesViewModel.
 */
package app.meeting;

import androidx.lifecycle.Y_2;

import app.notes.NotesViewModel;
import app.notes.StartRecordingJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionLambda extends Lambda implements Function0 {
    public final int mode;
    public final MeetingAsrClient client;

    public SessionLambda(MeetingAsrClient meetingAsrClient, int i) {
        super(0);
        this.mode = i;
        this.client = meetingAsrClient;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.client.sink.onStopped();
                return Unit.INSTANCE;
            default:
                // Relies on sink.target being a NotesViewModel; any other target makes this cast
                // throw.
                NotesViewModel notesViewModel = (NotesViewModel) this.client.sink.target;
                b4.B_2.s(Y_2.j(notesViewModel), null, null, new StartRecordingJob(notesViewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
