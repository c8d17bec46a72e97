// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlow (kotlinx.coroutines, internal
// there): the flow that owns collector slots; a plain marker type.
package app.flow2.internal;

public interface SlotOwner {
}
