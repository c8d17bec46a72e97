package app.velsavan;

import continuation.Continuation;
import core.Result;
import coroutines.BaseContinuation;
import intrinsics.CoroutineSingletons;

/**
 * Holds the state of a suspended fetchDownloadUrl call; resuming re-enters it with this object.
 */
public final class TaskStatusContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final CosRepository this$0;

    public TaskStatusContinuation(CosRepository cosRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = cosRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchDownloadUrl it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        Object fetchDownloadUrl = this.this$0.fetchDownloadUrl(null, this);
        // The suspension marker passes through unchanged; any other value is wrapped in a Result.
        return fetchDownloadUrl == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchDownloadUrl : new Result(fetchDownloadUrl);
    }
}
