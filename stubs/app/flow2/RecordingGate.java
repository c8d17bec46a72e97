// Stand-in for kotlinx.coroutines' minified SafeFlow (the flow { } builder's flow; kotlinx.coroutines)
// that SharingStarted.Lazily returns: a plain holder of its block and kind; collect runs nothing
// (the block's body is not in the first commit).
package app.flow2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecordingGate implements FlowSource {
    public final Object block;
    public final int kind;

    public RecordingGate(Object block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    public Object collect(Object collector, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
