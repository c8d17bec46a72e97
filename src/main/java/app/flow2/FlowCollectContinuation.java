/*
 * Saved state for a suspended SharedFlowImpl.collect, keeping the flow, its slot allocator,
 * sharing state and recorder across suspensions.
 */
package app.flow2;

import app.coroutines.SharingState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public SharedFlowImpl flow;
    public int label;
    public final SharedFlowImpl owner;
    public SharedFlowSlotAllocator slot;
    public SharingState state;
    public Object result;
    public MinutesRecorder strategy;

    public FlowCollectContinuation(SharedFlowImpl sharedFlowImpl, Continuation continuation) {
        super(continuation);
        this.owner = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static collect with the owning flow and this frame; whatever collect
        // returns, COROUTINE_SUSPENDED is reported upward.
        SharedFlowImpl.collect(this.owner, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
