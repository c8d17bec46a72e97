/*
 * Stops an active recording and hands its audio on for processing. It clears the view model's
 * current record id and sets the phase to IDLE before looking at the stop result, so the UI leaves
 * recording mode whether or not the stop worked. It then either starts processing the file or only
 * updates the record, and finally releases one permit of pollLimiter.
 */
package app.minutes;

import android.content.Context;
import android.util.Log;

import com.pd.earbuds2.R;
import com.pd.earbuds2.api.ApiUserError;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import worker.CoroutineResult;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StopRecordingAction extends SuspendLambda
		implements Function2<Object, Object, Object> {
	public final MinutesViewModel store;

	public StopRecordingAction(MinutesViewModel minutesViewModel,
			Continuation continuation) {
		super(2, continuation);
		this.store = minutesViewModel;
	}

	@Override
	public final Continuation create(Object obj,
			Continuation completion) {
		return new StopRecordingAction(this.store, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((StopRecordingAction) create((CoroutineScope) p1,
				(Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		MinutesViewModel store = this.store;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineResult.throwOnFailure(obj);
		// The lock is released on every exit, normal or exceptional
		try {
			StopResult stopResultStopIfActive = MeetingRecordingEngine.INSTANCE.stopIfActive();
			store.currentRecordId = null;
			Object sanity;
			MutableStateFlow v1;
			// Compare-and-set loop: if another writer changed the state between the read and the
			// write, the state is read again, so no concurrent update is lost.
			do {
				v1 = store.state;
				sanity = v1.getValue();
			} while (!v1.compareAndSet(sanity, MinutesUiState.copy((MinutesUiState) sanity, RecordingPhase.IDLE, 0L, null, null, 12)));

			String str = stopResultStopIfActive.recordId;
			boolean ok = stopResultStopIfActive.ok;
			// Processing needs all three: ok, a record id and a file. Anything less takes the
			// failure path below.
			if (ok && str != null) {
				File file = stopResultStopIfActive.file;
				if (file != null) {
					// Hitting the limit only shows a message; the recording is still saved and
					// processed.
					if (stopResultStopIfActive.limitReached) {
						ApiUserError companion = ApiUserError.INSTANCE;
						Context app = store.getApplication();

						String string2 = app.getString(R.string.error_1sd7d52);
						Intrinsics.checkNotNullExpressionValue(string2,
								"getString(...)");
						companion.show(string2);
					}
					store.updateRecord(str,
							new RecordingStateMapper(stopResultStopIfActive, 3));
					store.startProcessing(str, file,
							stopResultStopIfActive.durationMs);
					return Unit.INSTANCE;
				}
			}
			Log.e("MinutesViewModel", "stopRecording: ok=" + ok + " recordId=" + str);
			// Without a record id there is nothing to update, so only the log entry remains.
			if (str != null) {
				store.updateRecord(str,
						new RecordingStateMapper(stopResultStopIfActive, 2));
			}
			return Unit.INSTANCE;
		} finally {
			store.pollLimiter.release();
		}
	}
}
