// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl (kotlinx.coroutines, internal there), whose
// buffer and collector indexes the decompiled slots read: a plain holder of the buffer, the replay
// and minimum collector indexes; the buffer logic itself stays in the library.
package app.flow2;

import app.flow2.internal.EmptySlots;
import app.flow2.internal.SlotOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SharedFlowImpl implements SlotOwner {
    public Object[] buffer;
    public long replayIndex;
    public long minCollectorIndex;

    public long getHeadIndex() {
        return Math.min(minCollectorIndex, replayIndex);
    }

    public void trimHead() {
    }

    public Continuation[] updateCollectorIndexLocked(long oldIndex) {
        return EmptySlots.EMPTY_RESUMES;
    }

    public static Object collect(SharedFlowImpl flow, Object collector, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
