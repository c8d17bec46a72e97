/*
 * Runnable whose kind picks one of four actions. Kind 0 refreshes the scan. Kind 1 runs one pass
 * of the auto-reconnect loop and reposts itself. Kind 2 starts a scan that was requested. Any
 * other kind finishes a running meeting recording.
 */
package com.pd.earbuds2.bluetooth;

import E3.p_2;
import E3.w_2;

import androidx.lifecycle.F;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.minutes.MeetingRecordingEngine;

public final class BluetoothActionTask implements Runnable {
    public final int kind;

    public BluetoothActionTask(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BluetoothManager2.refreshScan();
                return;
            case 1:
                // The pass runs only while both flags are true. When either is false the task
                // returns without reposting, and that ends the loop.
                if (BluetoothManager2.reconnectLoopActive && BluetoothManager2.autoReconnectEnabled) {
                    List list = (List) BluetoothManager2.myDevices.d();
                    // A null device list is replaced with w_2.b, so the loop always has something
                    // to iterate.
                    Iterable iterable = (Iterable) (list == null ? w_2.b : list);
                    // Saved devices that are not connected but marked for reconnection
                    ArrayList reconnectCandidates = new ArrayList<>();
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        BluetoothManager.ScanBtDevice device = (BluetoothManager.ScanBtDevice) next;
                        // A saved device is a candidate only when it is not connected and its
                        // address is in autoReconnectList.
                        if (!BluetoothManager2.isConnected(device.getDeviceAddress()) && BluetoothManager2.autoReconnectList.contains(device.getDeviceAddress())) {
                            reconnectCandidates.add(next);
                        }
                    }
                    if (!reconnectCandidates.isEmpty()) {
                        // The candidates' addresses are added in myDevices order and passed to
                        // reconnectDevices; when there are no candidates, that call is skipped.
                        ArrayList addresses = new ArrayList<>(p_2.l0(reconnectCandidates));
                        for (BluetoothManager.ScanBtDevice device : (ArrayList<BluetoothManager.ScanBtDevice>) reconnectCandidates) {
                            addresses.add(device.getDeviceAddress());
                        }
                        BluetoothManager2.reconnectDevices(addresses);
                    }
                    // The flags are checked again after reconnecting, so the loop stops if they
                    // were cleared in the meantime. Otherwise the task reposts itself to run again
                    // 20000 ms (20 s) later.
                    if (BluetoothManager2.reconnectLoopActive && BluetoothManager2.autoReconnectEnabled) {
                        BluetoothManager2.mainHandler.postDelayed(this, 20000L);
                    }
                    return;
                }
                return;
            case 2: {
                F scanRequested = BluetoothManager2.scanRequested;
                // Objects.equals treats a null value as not requested. The flag goes back to false
                // only after startScan, so each request starts one scan.
                if (Objects.equals(scanRequested.d(), Boolean.TRUE)) {
                    BluetoothManager2.startScan(BluetoothManager2.appContext);
                    scanRequested.g(Boolean.FALSE);
                }
                return;
            }
            default:
                // The finish runs under MeetingRecordingEngine.lock and only while a recording runs.
                synchronized (MeetingRecordingEngine.lock) {
                    if (MeetingRecordingEngine.INSTANCE.isRecording()) {
                        MeetingRecordingEngine.INSTANCE.finishRecording(null, false, true);
                    }
                }
                return;
        }
    }
}
