/*
 * Saved frame for the suspending MinutesViewModel.uploadAndSplit. Its fields keep a file, record
 * id, offset and view model between suspensions, and each resume hands control straight back to
 * that method.
 */
package app.minutes;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChunkContinuation extends ContinuationImpl {
	public final MinutesViewModel store;
	public int resumeState;
	public Object result;
	public File file;
	public String recordId;
	public long offset;
	public MinutesViewModel viewModel;

	public ChunkContinuation(MinutesViewModel minutesViewModel,
			Continuation continuation) {
		super(continuation);
		this.store = minutesViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.resumeState |= Integer.MIN_VALUE;
		// Passes itself as the continuation, and the other arguments are zero or null.
		return MinutesViewModel.uploadAndSplit(0L, this, this.store, null, null);
	}
}
