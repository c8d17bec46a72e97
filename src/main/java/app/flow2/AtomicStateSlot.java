/*
 * Tracks whether one collector slot of a MutableUiState is taken, using a single volatile field
 * changed through a shared AtomicReferenceFieldUpdater: null means free and the StateFlows.INITIAL
 * marker means allocated.
 */
package app.flow2;

import app.flow2.internal.AbstractSlot;
import app.flow2.internal.EmptySlots;
import app.flow2.internal.SlotOwner;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;

public final class AtomicStateSlot extends AbstractSlot {
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicStateSlot.class, Object.class, "_state$volatile");
    private volatile Object _state$volatile;

    @Override
    public final boolean allocate(SlotOwner slotOwner) {
        MutableUiState flow = (MutableUiState) slotOwner;
        AtomicReferenceFieldUpdater updater = AtomicStateSlot.stateUpdater;
        boolean allocated;
        // A non-null state means the slot is already held, so allocation fails and the state is
        // left as it is.
        if (updater.get(this) != null) {
            allocated = false;
        } else {
            updater.set(this, StateFlows.INITIAL);
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Continuation[] free(SlotOwner slotOwner) {
        MutableUiState flow = (MutableUiState) slotOwner;
        // Resetting to null is what lets a later allocate on this slot succeed.
        stateUpdater.set(this, null);
        return EmptySlots.EMPTY_RESUMES;
    }
}
