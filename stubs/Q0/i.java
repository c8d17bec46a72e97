// Stand-in for minified Q0.i, a Function0 lambda class of Compose ui's window package (ui) into which R8
// merged app lambdas; only the app's kind 3 is called: the scan screen's unbind dialog confirms, so the
// device is forgotten (BluetoothBridge.forgetDevice: removed, unbound, the list republished) and the
// dialog closes; and the five-value kind of the meeting detail's share action (RecordingComposablesKt.GenerationDetails,
// written from that caller: the record, the view model, its id, the theme and the context), which shares the record
// through MinutesViewModel.shareRecord, its messages shown through the context (DispatchLambda 8).
package Q0;

import app.device.BluetoothBridge;
import app.devices.DeviceUiItem;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object device;
    public final Object viewModel;
    public final Object pendingMac;
    public final Object phase;
    public final Object unbindTarget;
    public final int kind;

    public i(Object device, Object viewModel, Object pendingMac, Object phase, Object unbindTarget, int kind) {
        super(0);
        this.device = device;
        this.viewModel = viewModel;
        this.pendingMac = pendingMac;
        this.phase = phase;
        this.unbindTarget = unbindTarget;
        this.kind = kind;
    }

    /** The meeting detail's share action (kind -1). */
    public i(Object record, Object viewModel, Object recordId, Object theme, Object context) {
        this(record, viewModel, recordId, theme, context, -1);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case -1:
                if (device != null) {
                    ((app.minutes.MinutesViewModel) viewModel).shareRecord((app.minutes.MeetingRecord) device, (app.minutes.Theme) phase,
                            new app.ui.DispatchLambda((android.content.Context) unbindTarget, 8));
                }
                return Unit.INSTANCE;
            case 3:
                ((MutableState) unbindTarget).setValue(null);
                BluetoothBridge.forgetDevice(((DeviceUiItem) device).mac);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
