package app.notes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for createSession. label and result carry its progress between
 * suspensions.
 */
public final class NotesViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public NotesViewModel owner;
    public final NotesViewModel viewModelRef;

    public NotesViewModelContinuation(NotesViewModel notesViewModel, Continuation continuation) {
        super(continuation);
        this.viewModelRef = notesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the top bit of label to mark a resume, then re-enters createSession with
        // this frame.
        return this.viewModelRef.createSession(null, null, this);
    }
}
