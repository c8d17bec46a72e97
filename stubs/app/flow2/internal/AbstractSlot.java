// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot (kotlinx.coroutines, internal
// there): a collector slot of a shared or state flow.
package app.flow2.internal;

import kotlin.coroutines.Continuation;

public abstract class AbstractSlot {
    public abstract boolean allocate(SlotOwner owner);

    public abstract Continuation[] free(SlotOwner owner);
}
