/*
 * Saved state for a suspended CallbackFlowBuilder.b call, holding the builder, a SharingSlot
 * needed after resuming, the label and the result.
 */
package app.flow2;

import app.channels.SharingSlot;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SlotWaitContinuation extends ContinuationImpl {
    public final CallbackFlowBuilder owner;
    public int label;
    public SharingSlot sharing;
    public Object result;

    public SlotWaitContinuation(CallbackFlowBuilder callbackFlowBuilder, Continuation continuation) {
        super(continuation);
        this.owner = callbackFlowBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells b this is a resume, so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collectTo (b) with this frame and returns its result, whether suspended or not.
        return this.owner.b(null, this);
    }
}
