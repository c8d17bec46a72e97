/*
 * Saved frame for MinutesViewModel.pollTask: each resume stores the result and re-enters pollTask
 * with this frame, null first arguments and zero.
 */
package app.minutes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateRecordContinuation extends ContinuationImpl {
	public final MinutesViewModel store;
	public int resumeState, resumeState2;
	public Object result;
	public MinutesViewModel viewModel;
	public String title;
	public int startTime;
	public String recordId;

	public UpdateRecordContinuation(MinutesViewModel store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on resumeState2, not on resumeState.
        this.resumeState2 |= Integer.MIN_VALUE;
        return this.store.pollTask(null, null, 0L, this);
    }
}
