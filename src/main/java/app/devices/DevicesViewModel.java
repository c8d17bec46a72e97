/*
 * Keeps the devices screen state. The constructor seeds an empty DevicesUiState, wraps it in z_2
 * as state, and hands three collectors and SyncFromCloudJob to B_2.s with the view-model scope. It
 * then fills the known list once from BluetoothBridge. updateDevices turns DeviceModel entries
 * into deduplicated items, checks the scanned list against the new known MACs and writes both into
 * mutableState. It then requests a battery again for connected items that lack one, at most once
 * per 2000 ms per MAC.
 */
package app.devices;

import E3.p_2;

import app.device.DeviceModel;
import app.device.BluetoothBridge;
import app.util.AppUtilsKt;

import a4.n_2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import b4.B_2;

import com.pd.earbuds2.bluetooth.BluetoothManager2;

import app.flow2.E_2;
import app.flow2.S_2;
import app.flow2.z_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DevicesViewModel extends AndroidViewModel {
    public final Application application;
    public final S_2<DevicesUiState> mutableState;
    public final z_2<DevicesUiState> state;
    /**
     * Maps upper-cased MACs to the time in milliseconds of the last RetryConnectJob started for
     * that device.
     */
    public final LinkedHashMap lastRequestTimes;

    public DevicesViewModel(Application application) {
        super(application);
        this.application = getApplication();
        EmptyList emptyList = EmptyList.INSTANCE;
        this.mutableState =
                E_2.b(
                        new DevicesUiState(emptyList, false, emptyList));
        this.state = new z_2<>(mutableState);
        this.lastRequestTimes = new LinkedHashMap();

        B_2.s(ViewModelKt.getViewModelScope(this), null, null, new ScanFlowCollector(this), 3);
        B_2.s(ViewModelKt.getViewModelScope(this), null, null, new DeviceFlowCollector(this), 3);
        B_2.s(ViewModelKt.getViewModelScope(this), null, null, new StateFlowCollector(this), 3);

        Context ctx = BluetoothBridge.appContext;
        // Fills the known list from BluetoothBridge's current devices during construction.
        updateDevices(BluetoothBridge.getDevices());
        B_2.s(ViewModelKt.getViewModelScope(this), null, null, new SyncFromCloudJob(this), 3);

    }

    public final void connect(DeviceUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // item must be non-null; the binding itself runs in BindDeviceJob with this view model.
        B_2.s(ViewModelKt.getViewModelScope(this), null, null, new BindDeviceJob(item, this), 3);
    }

    public static void startScanning() {
        boolean profilesReady = BluetoothManager2.profilesReady;
        // startScanning and stopScan both end in BluetoothManager2.refreshScan; what that call
        // does is decided there.
        BluetoothManager2.refreshScan();
    }

    /** Stops the scan when a device is picked or the scan screen leaves. */
    public static void stopScan() {
        BluetoothManager2.refreshScan();
    }

    public final void updateDevices(List list) {
        Iterable devices = (Iterable) list;
        ArrayList rows = new ArrayList(p_2.l0(devices));
        for (DeviceModel deviceModel : (Iterable<DeviceModel>) devices) {
            // Only connectionStatus 1 counts as connected, and only connected devices get a
            // battery value.
            boolean connected = deviceModel.connectionStatus == 1;
            Integer battery = null;
            if (connected) {
                // First level within 0..100: left, then right, then case
                int leftBattery = deviceModel.leftBattery;
                // Example: left -1, right 80, case 50 gives 80; all three out of range leaves
                // battery null.
                if (leftBattery >= 0 && leftBattery < 101) {
                    battery = Integer.valueOf(leftBattery);
                }
                if (battery == null) {
                    int rightBattery = deviceModel.rightBattery;
                    if (rightBattery >= 0 && rightBattery < 101) {
                        battery = Integer.valueOf(rightBattery);
                    }
                    if (battery == null) {
                        int caseBattery = deviceModel.caseBattery;
                        if (caseBattery >= 0 && caseBattery < 101) {
                            battery = Integer.valueOf(caseBattery);
                        }
                    }
                }
            }
            String name = deviceModel.name;
            // Names that n_2.j0 flags get a resource string instead.
            if (n_2.j0(name)) {
                name = this.application.getString(2131755105);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            }
            rows.add(
                    new DeviceListRow(
                            deviceModel.macAddress, name, connected, battery, deviceModel.cmei, deviceModel.sn));
        }
        ArrayList deduplicated = AppUtilsKt.deduplicateDevices(AppUtilsKt.deduplicateDevices(rows));
        ArrayList connectedRows = new ArrayList();
        Iterator rowIterator = deduplicated.iterator();
        while (rowIterator.hasNext()) {
            Object row = rowIterator.next();
            if (((DeviceListRow) row).connected) {
                connectedRows.add(row);
            }
        }
        // Show only connected devices when any are connected
        if (!connectedRows.isEmpty()) {
            deduplicated = connectedRows;
        }
        ArrayList items = new ArrayList(p_2.l0(deduplicated));
        Iterator dedupIterator = deduplicated.iterator();
        while (dedupIterator.hasNext()) {
            DeviceListRow deviceListRow = (DeviceListRow) dedupIterator.next();
            StringBuilder sb = new StringBuilder();
            // A connected or disconnected resource string, then " · " and the formatted MAC unless
            // n_2.j0 flags it.
            sb.append(deviceListRow.connected ? this.application.getString(2131755106) : this.application.getString(2131755107));
            String formattedAddress = a4.f_2.N0(deviceListRow.mac);
            if (!n_2.j0(formattedAddress)) {
                sb.append(" \u00b7 " + formattedAddress);
            }
            String subtitle = sb.toString();
            Intrinsics.checkNotNullExpressionValue(subtitle, "toString(...)");
            items.add(
                    new DeviceUiItem(
                            deviceListRow.mac,
                            deviceListRow.name,
                            deviceListRow.connected,
                            deviceListRow.battery,
                            subtitle,
                            false,
                            ""));
        }
        ArrayList knownMacs = new ArrayList(p_2.l0(devices));
        for (DeviceModel deviceModel : (Iterable<DeviceModel>) devices) {
            knownMacs.add(deviceModel.macAddress);
        }
        Set normalizeMacList =
                AppUtilsKt.normalizeMacs(knownMacs);

        ArrayList filtered = new ArrayList();
        // Scanned items already in state are checked again with isTargetDevice against the MACs of
        // this device list.
        Iterator scannedIterator = ((DevicesUiState) this.mutableState.getValue()).scanned.iterator();
        while (scannedIterator.hasNext()) {
            Object scanned = scannedIterator.next();
            DeviceUiItem deviceUiItem = (DeviceUiItem) scanned;
            if (AppUtilsKt.isTargetDevice(deviceUiItem.name, deviceUiItem.mac, normalizeMacList, deviceUiItem.identityMac)) {
                filtered.add(scanned);
            }
        }
        // Mask 2 keeps scanning from the current state and replaces devices and scanned; the false
        // argument has no effect.
        this.mutableState.h(
                null,
                DevicesUiState.copy(
                        (DevicesUiState) this.mutableState.getValue(),
                        items,
                        false,
                        filtered,
                        2));
        long currentTimeMillis = System.currentTimeMillis();
        Iterator itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            DeviceUiItem item = (DeviceUiItem) itemIterator.next();
            String upperCase =
                    item.mac.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            LinkedHashMap requestTimes = this.lastRequestTimes;
            // A connected item without a battery starts RetryConnectJob only if 2000 ms have
            // passed since the last request for its MAC. A MAC with no entry counts from 0, so its
            // first request fires at once. Example: a request at 10000 ms blocks an update at
            // 11500 ms and allows one at 12100 ms.
            if (item.battery == null && item.connected) {
                Long lastRequest = (Long) requestTimes.get(upperCase);
                if (currentTimeMillis -
                        (lastRequest != null ? lastRequest.longValue() : 0L) >=
                        2000) {
                    // The time is stored before the job starts, so updates arriving while it runs
                    // are throttled as well.
                    requestTimes.put(upperCase, currentTimeMillis);
                    B_2.s(ViewModelKt.getViewModelScope(this), null, null, new RetryConnectJob(this, upperCase, item), 3);
                }
            } else {
                // Items that have a battery or are not connected lose their entry, so the next
                // time they lack a battery the request fires without waiting.
                requestTimes.remove(upperCase);
            }
        }
    }
}
