// Stand-in for androidx.compose.ui.input.pointer.HistoricalChange (Compose ui) under an invented
// name, whose packed-Offset getters have mangled names Java cannot call: a plain holder of the
// sample's uptime, position and raw position.
package pointer;

public final class RecordingSession {
    public long uptimeMillis;
    public long position;
    public long rawPosition;
}
