/*
 * One collector class serves three flows, chosen by collectorId. Id 0 feeds a device list to
 * DevicesViewModel.updateDevices, id 1 turns a scan result list into the scanned list of the view
 * model's state, and any other id sets the scanning flag. Ids 1 and other read mutableState, build
 * a copy with DevicesUiState.copy and write it back through h, replacing only the field they own.
 */
package app.devices;

import E3.p_2;

import app.device.DeviceModel;
import app.device.BluetoothBridge;
import app.util.AppUtilsKt;

import a4.n_2;

import android.content.Context;

import com.pd.earbuds2.bluetooth.BluetoothManager;

import app.flow2.S_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class DevicesStateCollector implements FlowCollector {
    /**
     * Picks the branch in emit; it is fixed at construction.
     */
    public final int collectorId;
    public final DevicesViewModel viewModel;

    public DevicesStateCollector(DevicesViewModel devicesViewModel, int collectorId) {
        this.collectorId = collectorId;
        this.viewModel = devicesViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        DevicesViewModel devicesViewModel = this.viewModel;
        switch (this.collectorId) {
            case 0:
                // The emitted DeviceModel list goes straight to updateDevices, which also checks
                // the scanned list again.
                devicesViewModel.updateDevices((List) obj);
                break;
            case 1: {
                List scannedDevices = (List) obj;
                Context registryContext = BluetoothBridge.appContext;
                Iterable knownDevices = (Iterable) BluetoothBridge.getDevices();
                // Known MACs are read from BluetoothBridge at emit time, so scan items are matched
                // against the devices known at that moment.
                ArrayList knownMacs = new ArrayList<>(p_2.l0(knownDevices));
                for (DeviceModel deviceModel : (Iterable<DeviceModel>) knownDevices) {
                    knownMacs.add(deviceModel.macAddress);
                }
                Set normalizeMacList = AppUtilsKt.normalizeMacs(knownMacs);
                S_2 mutableState = devicesViewModel.mutableState;
                DevicesUiState current = (DevicesUiState) mutableState.getValue();
                ArrayList matching = new ArrayList<>();
                for (Object item : (Iterable) scannedDevices) {
                    BluetoothManager.ScanBtDevice scanDevice = (BluetoothManager.ScanBtDevice) item;
                    String name = scanDevice.getName();
                    String deviceAddress = scanDevice.getDeviceAddress();
                    String identityAddress = scanDevice.getIdentityAddress();
                    // A missing identity address is passed as "" so isTargetDevice always gets a
                    // non-null value.
                    if (AppUtilsKt.isTargetDevice(name, deviceAddress, normalizeMacList, identityAddress == null ? "" : identityAddress)) {
                        matching.add(item);
                    }
                }
                ArrayList items = new ArrayList<>(p_2.l0(matching));
                for (BluetoothManager.ScanBtDevice scanDevice : (ArrayList<BluetoothManager.ScanBtDevice>) matching) {
                    String deviceAddress = scanDevice.getDeviceAddress();
                    String name = scanDevice.getName();
                    Context context = devicesViewModel.application;
                    // Names that n_2.j0 flags are replaced by a resource string.
                    if (n_2.j0(name)) {
                        name = context.getString(2131755108);
                        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    }
                    String subtitle = context.getString(2131755104, a4.f_2.N0(scanDevice.getDeviceAddress()));
                    Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
                    String identityAddress = scanDevice.getIdentityAddress();
                    // Scan items start with connected false and no battery, and carry fromScan
                    // true.
                    items.add(new DeviceUiItem(deviceAddress, name, false, null, subtitle, true, identityAddress == null ? "" : identityAddress));
                }
                // Mask 3 keeps devices and scanning from the state read before the loops and
                // replaces only scanned; five scan results with two passing isTargetDevice yield
                // two items.
                mutableState.h(null, DevicesUiState.copy(current, null, false, items, 3));
                break;
            }
            default:
                // Any other id treats the value as the scanning flag; mask 5 keeps devices and
                // scanned, so only scanning changes.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                devicesViewModel.mutableState.h(null, DevicesUiState.copy((DevicesUiState) devicesViewModel.mutableState.getValue(), null, booleanValue, null, 5));
                break;
        }
        return unit;
    }
}
