/*
 * Saved state for a suspended SlotCollector.collectSlot call; on resume it flags label as resuming
 * and re-enters collectSlot with 0 and this frame, returning its result.
 */
package app.flow2;

import app.foundation.SlotCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SlotCollectContinuation extends ContinuationImpl {
    public final SlotCollector collector;
    public int label;
    public Object result;

    public SlotCollectContinuation(SlotCollector slotCollector, Continuation continuation) {
        super(continuation);
        this.collector = slotCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectSlot(0, this);
    }
}
