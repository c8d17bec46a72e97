/*
 * Saved frame for MinutesViewModel.submitAudio: each resume stores the result, sets the sign bit
 * of resumeState and calls submitAudio on the store with a null first argument and this frame.
 */
package app.minutes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRecordContinuation extends ContinuationImpl {
	public final MinutesViewModel store;
	public int resumeState;
	public Object result;

	public LoadRecordContinuation(MinutesViewModel minutesViewModel,
			Continuation continuation) {
		super(continuation);
		this.store = minutesViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.resumeState |= Integer.MIN_VALUE;
		return this.store.submitAudio(null, this);
	}
}
