package app.velsavan;

import continuation.Continuation;
import core.Result;
import coroutines.BaseContinuation;
import intrinsics.CoroutineSingletons;

/**
 * Holds the state of a suspended fetchObject call; resuming re-enters it with this object.
 */
public final class TaskResultContinuation extends BaseContinuation {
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
        // The sign bit tells fetchObject it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        Object fetchObject = this.this$0.fetchObject(null, this);
        // The suspension marker passes through unchanged; any other value is wrapped in a Result.
        return fetchObject == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchObject : new Result(fetchObject);
    }
}
