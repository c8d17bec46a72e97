// Stand-in for kotlinx.coroutines' StateFlowKt/SharedFlowKt internals (private or internal there):
// the INITIAL slot state, the EMPTY buffer cell and setSlot (buffer[index & (size - 1)] = value).
package app.flow2;

public final class StateFlows {
    public static final Object INITIAL = new Object();
    public static final Object EMPTY = new Object();

    private StateFlows() {
    }

    public static void setSlot(Object[] buffer, long index, Object value) {
        buffer[((int) index) & (buffer.length - 1)] = value;
    }
}
