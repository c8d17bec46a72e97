/*
 * Handle for one queued buffer entry of a SharedFlowImpl, keeping the flow, the entry's absolute
 * index, its value and the waiting continuation; dispose empties that entry and then trims the
 * flow's head.
 */
package app.flow2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SlotCancelHandle implements DisposableHandle {
    public final Continuation continuation;
    public final SharedFlowImpl flow;
    public final long index;
    public final Object value;

    public SlotCancelHandle(SharedFlowImpl sharedFlowImpl, long index, Object value, CancellableContinuation cancellableContinuation) {
        this.flow = sharedFlowImpl;
        this.index = index;
        this.value = value;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void dispose() {
        SharedFlowImpl sharedFlowImpl = this.flow;
        // Holding the flow's monitor keeps the head index and buffer steady between the checks and
        // the write.
        synchronized (sharedFlowImpl) {
            // Clear this handle's buffer slot only while it is still queued.
            if (this.index >= sharedFlowImpl.getHeadIndex()) {
                Object[] buffer = sharedFlowImpl.buffer;
                Intrinsics.checkNotNull(buffer);
                long slotIndex = this.index;
                // The index is masked by length minus one, which wraps correctly only for
                // power-of-two lengths: index 13 in an 8-cell buffer is cell 5. Comparing the cell
                // with this skips a cell that already holds something else.
                if (buffer[((int) slotIndex) & (buffer.length - 1)] == this) {
                    StateFlows.setSlot(buffer, slotIndex, StateFlows.EMPTY);
                    sharedFlowImpl.trimHead();
                }
            }
        }
    }
}
