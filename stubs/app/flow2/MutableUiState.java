// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (kotlinx.coroutines, internal there) as the
// decompiled code sees it: a MutableStateFlow owning collector slots; updateState is compareAndSet.
package app.flow2;

import app.flow2.internal.SlotOwner;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface MutableUiState extends MutableStateFlow, SlotOwner {
    default boolean updateState(Object expect, Object update) {
        return compareAndSet(expect, update);
    }
}
