/*
 * Saved state for a suspended RecordingGate.collect call: the flow, label and resumed result
 * survive suspension, and invokeSuspend marks the label as resumed and calls collect again with
 * this frame, returning its result.
 */
package app.flow2;

import app.flow2.internal.FlowState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectFlowContinuation extends ContinuationImpl {
    public FlowState flow;
    public int label;
    public final RecordingGate owner;
    public Object result;

    public CollectFlowContinuation(RecordingGate recordingGate, Continuation continuation) {
        super(continuation);
        this.owner = recordingGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
