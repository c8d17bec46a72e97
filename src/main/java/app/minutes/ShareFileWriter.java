/*
 * Coroutine body that hands a meeting record's title and a file to a two-argument callback, then
 * finishes with Unit.
 */
package app.minutes;

import app.ui.DispatchLambda;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import worker.CoroutineResult;

public final class ShareFileWriter extends SuspendLambda
		implements Function2<Object, Object, Object> {
	public final MeetingRecord record;
	public final File file2;
	/**
	 * Stored as a plain Function2 although the constructor only accepts a DispatchLambda; create
	 * casts it back, which holds because this field is set nowhere else.
	 */
	public final Function2 fun2;

	public ShareFileWriter(DispatchLambda requestType,
			MeetingRecord meetingRecord, File file,
			Continuation completion) {
		super(2, completion);
		this.fun2 = requestType;
		this.record = meetingRecord;
		this.file2 = file;
	}

	@Override
	public final Continuation create(Object value,
			Continuation completion) {
		return new ShareFileWriter((DispatchLambda) this.fun2, this.record,
				this.file2, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Each call builds a fresh instance for the given continuation and runs its body at once.
		// The body's return value is dropped and Unit is returned.
		ShareFileWriter writer = (ShareFileWriter) create((CoroutineScope) p1,
				(Continuation) p2);
		Unit unit = Unit.INSTANCE;
		writer.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineResult.throwOnFailure($result);
		// The callback receives the title first and the file second.
		this.fun2.invoke(this.record.title, this.file2);
		return Unit.INSTANCE;
	}
}
