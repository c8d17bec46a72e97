// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (Compose ui) under an invented
// name, whose packed-Offset getters have mangled names Java cannot call: a plain holder of the
// change's uptime, positions, pressed states and historical samples (pointer.RecordingSession).
package pointer;

import java.util.List;

public final class BluetoothBridge {
    public long uptimeMillis;
    public long position;
    public long rawPosition;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;
    public boolean consumed;
    public List historical;
}
