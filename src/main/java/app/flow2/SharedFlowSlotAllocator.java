/*
 * Collector slot for a SharedFlowImpl that stores the absolute buffer index its collector reads
 * next, plus a waiting continuation. allocate starts a free slot at the flow's replayIndex; free
 * clears both fields and lets the flow recompute its collector bookkeeping from the old index,
 * returning the continuations the flow hands back.
 */
package app.flow2;

import kotlinx.coroutines.CancellableContinuation;
import app.flow2.internal.AbstractSlot;
import app.flow2.internal.SlotOwner;
import kotlin.coroutines.Continuation;

public final class SharedFlowSlotAllocator extends AbstractSlot {
    // -1 marks a free slot.
    public long index = -1L;
    public CancellableContinuation strategy;

    @Override
    public final boolean allocate(SlotOwner slotOwner) {
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) slotOwner;
        boolean allocated;
        if (this.index >= 0L) {
            allocated = false;
        } else {
            long replayIndex = sharedFlowImpl.replayIndex;
            // Keeps minCollectorIndex no higher than any new collector's start: replayIndex 5 with
            // a current minimum of 8 lowers it to 5.
            if (replayIndex < sharedFlowImpl.minCollectorIndex) {
                sharedFlowImpl.minCollectorIndex = replayIndex;
            }
            this.index = replayIndex;
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Continuation[] free(SlotOwner slotOwner) {
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) slotOwner;
        long oldIndex = this.index;
        this.index = -1L;
        this.strategy = null;
        return sharedFlowImpl.updateCollectorIndexLocked(oldIndex);
    }
}
