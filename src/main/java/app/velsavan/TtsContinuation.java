package app.velsavan;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TtsContinuation extends ContinuationImpl {
    public Context appContext;
    public int resumeLabel;
    public Object result;
    public WavPcmRecorder ttsSession;
    public final WavPcmRecorder owner;

    public TtsContinuation(WavPcmRecorder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the coroutine state-machine flag telling start to resume from
        // resumeLabel rather than begin a new call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.start(null, this);
    }
}
