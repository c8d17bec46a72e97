/*
 * Saved frame for MinutesViewModel.submitChunks. It holds labels, speaker result arrays, a session
 * id and a chapter list across suspensions, and on resume it records the result and calls
 * submitChunks again with itself.
 */
package app.minutes;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRecordContinuation extends ContinuationImpl {
	public final MinutesViewModel store;
	public int labelA, labelB, labelC, labelD, labelE, labelF;
	public Object result;
	public int resumeState;
	public MinutesViewModel viewModel;
	public MinutesResult[] speakersA;
	public MinutesResult[] speakersB;
	public String sessionId;
	public List chapters;

	public FetchRecordContinuation(MinutesViewModel store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit of resumeState before control re-enters
        // submitChunks.
        this.resumeState |= Integer.MIN_VALUE;
        return MinutesViewModel.submitChunks(this.store, null, null, 0L, this);
    }
}
