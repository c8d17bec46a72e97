/*
 * Holds resumption state for NotesViewModel.beginRecording. invokeSuspend stores the resumed value
 * in suspendResult, ORs Integer.MIN_VALUE into label, then calls beginRecording again with this
 * same object and returns its result.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.meeting.AudioRecorder;

public final class SuspendContinuation extends ContinuationImpl {
    public AudioRecorder result;
    public Object suspendResult;

    public int label;
    public final NotesViewModel host;
    public NotesViewModel owner;

    public SuspendContinuation(NotesViewModel notesViewModel, Continuation continuation) {
        super(continuation);
        this.host = notesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.beginRecording(this);
    }
}
