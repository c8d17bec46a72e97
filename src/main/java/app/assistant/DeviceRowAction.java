/*
 * A click callback for the scan screen's device rows that keeps no state of its own beyond its
 * constructor arguments. Each call passes the view model, the four screen states, the resolve
 * callback and the clicked item on to AppUtils.onDeviceSelected, where the selection work happens.
 */
package app.assistant;

import app.device2.AppUtils;
import app.devices.DeviceUiItem;
import app.devices.DevicesViewModel;
import app.functions.OneArgFunction;
import app.runtime.MutableBooleanState;
import kotlin.Unit;

/**
 * The scan screen's device pick (kind 0 a bound device, kind 1 a found one): hands the picked row to
 * AppUtils.onDeviceSelected with the screen's states.
 */
public final class DeviceRowAction extends kotlin.jvm.internal.Lambda implements OneArgFunction {
    public final DevicesViewModel viewModel;
    public final MutableBooleanState message;
    public final OneArgFunction onResolved;
    public final MutableBooleanState selected;
    public final MutableBooleanState pendingMac;
    public final MutableBooleanState phase;
    public final int kind;

    public DeviceRowAction(DevicesViewModel viewModel, MutableBooleanState message, OneArgFunction onResolved,
            MutableBooleanState selected, MutableBooleanState pendingMac, MutableBooleanState phase, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.message = message;
        this.onResolved = onResolved;
        this.selected = selected;
        this.pendingMac = pendingMac;
        this.phase = phase;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // invoke never reads kind, so kind 0 and kind 1 behave the same. An argument that is not a
        // DeviceUiItem fails the cast with ClassCastException.
        AppUtils.onDeviceSelected(viewModel, message, onResolved, selected, pendingMac, phase, (DeviceUiItem) item);
        return Unit.INSTANCE;
    }
}
