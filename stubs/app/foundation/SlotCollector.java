// Stand-in for a kotlinx.coroutines flow whose collect frame is SlotCollectContinuation, under an
// invented name: collectSlot(n, continuation) is its suspending collect step.
package app.foundation;

import kotlin.coroutines.Continuation;

public interface SlotCollector {
    Object collectSlot(int index, Continuation continuation);
}
