/*
 * Resumption object for CosRepository.uploadFile: it records the resumed value, marks the call as
 * a resume and calls uploadFile again with itself.
 */
package app.velsavan;

import kotlin.coroutines.Continuation;
import core.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CosRepository this$0;

    public UploadContinuation(CosRepository cosRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = cosRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells uploadFile this call is a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object uploadFile = this.this$0.uploadFile(null, null, null, this);
        // A suspension marker passes through unchanged; any other outcome is wrapped in a Result.
        return uploadFile == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadFile : new Result(uploadFile);
    }
}
