// Stand-in for an invented name of androidx.compose.ui.input.pointer.PointerEventKt (Compose ui):
// changedToDown/changedToUp as the library defines them (not consumed, pressed state flipped), on
// pointer.BluetoothBridge.
package pointer;

public final class ChangeChecks {
    private ChangeChecks() {
    }

    public static boolean changedToDown(BluetoothBridge change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }

    public static boolean changedToUp(BluetoothBridge change) {
        return !change.consumed && change.previousPressed && !change.pressed;
    }
}
