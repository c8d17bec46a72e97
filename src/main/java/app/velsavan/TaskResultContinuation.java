package app.velsavan;

import kotlin.coroutines.Continuation;
import core.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the state of a suspended fetchTextLongTimeout call; resuming re-enters it with this object.
 */
public final class TaskResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CosRepository this$0;

    public TaskResultContinuation(CosRepository cosRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = cosRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchTextLongTimeout it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        Object fetchTextLongTimeout = this.this$0.fetchTextLongTimeout(null, this);
        // The suspension marker passes through unchanged; any other value is wrapped in a Result.
        return fetchTextLongTimeout == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchTextLongTimeout : new Result(fetchTextLongTimeout);
    }
}
