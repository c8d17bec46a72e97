/*
 * Saved state for a suspended MutableUiState.collect call, keeping the collector, slot, sharing
 * state, recorder and owner values that collect needs after each resume.
 */
package app.flow2;

import app.coroutines.SharingState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectStateContinuation extends ContinuationImpl {
    public MutableUiState collector;
    public int label;
    public final MutableUiState owner;
    public MinutesRecorder state;
    public AtomicStateSlot slot;
    public SharingState sharingState;
    public Object result;
    public Object owner2;

    public CollectStateContinuation(MutableUiState mutableUiState, Continuation continuation) {
        super(continuation);
        this.owner = mutableUiState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // collect is re-entered with this frame to continue from its label, but its return value
        // is dropped and the caller always gets COROUTINE_SUSPENDED.
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
