/*
 * Runnable that carries one deferred Bluetooth step, chosen by kind. Kind 0 releases a MAC from
 * BluetoothBridge.pendingMacs; BtEventObserver posts it 30 s after adding that MAC. Kind 1 tries
 * an automatic reconnect, and kind 2 settles a connection attempt whose time has run out. Any
 * other kind ends an active meeting recording, using the argument as its message. All state it
 * reads and clears lives in static collections of BluetoothManager2 and BluetoothBridge.
 */
package app.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.pd.earbuds2.bluetooth.BluetoothManager;
import com.pd.earbuds2.bluetooth.BluetoothManager2;

import app.minutes.MeetingRecordingEngine;

import java.util.LinkedHashMap;
import java.util.Set;

// Deferred device work; kind selects the action run for the given argument.
public final class BtDeviceTask implements Runnable {
    public final int kind;
    public final String argument;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String macAddress = this.argument;
                // Once the MAC is removed, a later connect notification for it is handled again
                // instead of being skipped as already in progress.
                BluetoothBridge.pendingMacs.remove(macAddress);
                break;
            case 1:
                String deviceAddress = this.argument;
                try {
                    boolean profilesReady = BluetoothManager2.profilesReady;
                    // A device that is already linked needs no reconnect.
                    if (BluetoothManager2.isLinked(deviceAddress)) {
                        return;
                    }
                    BluetoothAdapter bluetoothAdapter = BluetoothManager2.bluetoothAdapter;
                    BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);
                    Log.d("BT_DEBUG", ">>> [AUTO_RECONNECT] 尝试自动重连: ".concat(deviceAddress));
                    // The classic connection is started first; the bond state then decides how the
                    // BLE side proceeds.
                    BluetoothManager2.connectClassic(remoteDevice, deviceAddress);
                    int bondState = remoteDevice.getBondState();
                    Set set = BluetoothManager2.bondPending;
                    // Bond states are Android's BOND_NONE (10), BOND_BONDING (11) and BOND_BONDED
                    // (12). With 10 the address is marked bond-pending and bonding starts. With 11
                    // it is only marked pending. With 12 GATT connects right away. Any other value
                    // does nothing more.
                    if (bondState != 10) {
                        if (bondState != 11) {
                            if (bondState == 12) {
                                BluetoothManager2.connectGatt(remoteDevice, BluetoothManager2.getAppContext(), deviceAddress);
                            }
                        } else {
                            set.add(deviceAddress);
                        }
                    } else {
                        set.add(deviceAddress);
                        remoteDevice.createBond();
                    }
                    break;
                } catch (Exception e) {
                    Log.d("BT_DEBUG", ">>> [AUTO_RECONNECT] 自动重连失败: " + deviceAddress + ", " + e.getMessage());
                }
                break;
            case 2:
                String timedOutAddress = this.argument;
                LinkedHashMap startTimes = BluetoothManager2.connectStartTimes;
                // If no start time is recorded, the attempt already finished or was cleared, so
                // this timeout is stale and ignored.
                if ((Long) startTimes.get(timedOutAddress) != null) {
                    LinkedHashMap progressMap = BluetoothManager2.connectionProgress;
                    BluetoothManager.ConnectionProgress connectionProgress = (BluetoothManager.ConnectionProgress) progressMap.get(timedOutAddress);
                    // The timeout does nothing once both GATT and audio report connected. A
                    // missing progress entry counts as not done.
                    if (connectionProgress == null || !connectionProgress.getHasGattConnected() || !connectionProgress.getHasAudioConnected()) {
                        boolean profilesReady = BluetoothManager2.profilesReady;
                        BluetoothManager.DeviceLinkState linkState = BluetoothManager2.getLinkState(timedOutAddress);
                        boolean pendingBond = BluetoothManager2.bondPending.contains(timedOutAddress);
                        // A device that is still connecting classic, or still waiting on a bond,
                        // keeps its state. Only its tracking entries are dropped.
                        if (!linkState.getHasClassic() && !linkState.getHasPendingClassic() && !pendingBond) {
                            // The outer test already made hasClassic and hasPendingClassic false,
                            // so this choice depends only on hasGatt.
                            if (linkState.getHasGatt() && !linkState.getHasClassic() && !linkState.getHasPendingClassic()) {
                                Log.d("BT_DEBUG", ">>> [TIMEOUT] GATT已连接但A2DP未连接，最后尝试一次A2DP: " + timedOutAddress);
                                // Tracking entries are cleared before the last classic attempt, so
                                // a later timeout for this address finds no start time and stops.
                                startTimes.remove(timedOutAddress);
                                progressMap.remove(timedOutAddress);
                                BluetoothManager2.updateConnectionState(3, timedOutAddress);
                                try {
                                    BluetoothAdapter bluetoothAdapter = BluetoothManager2.bluetoothAdapter;
                                    BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(timedOutAddress);
                                    BluetoothManager2.connectClassic(remoteDevice, timedOutAddress);
                                } catch (Exception e) {
                                    Log.d("BT_DEBUG", ">>> [TIMEOUT] 最后一次A2DP连接失败: " + e.getMessage());
                                    break;
                                }
                            } else {
                                // With neither GATT nor any classic activity, the attempt counts
                                // as failed: tracking is cleared and state 0 is published.
                                Log.d("BT_DEBUG", ">>> [TIMEOUT] 用户主动连接超时: ".concat(timedOutAddress));
                                BluetoothManager2.connectionLive.g(timedOutAddress);
                                startTimes.remove(timedOutAddress);
                                progressMap.remove(timedOutAddress);
                                BluetoothManager2.updateConnectionState(0, timedOutAddress);
                            }
                        } else {
                            Log.d("BT_DEBUG", ">>> [TIMEOUT] 超时检测但设备仍在连接中(classic=" + linkState.getHasClassic() + " pendingClassic=" + linkState.getHasPendingClassic() + " gatt=" + linkState.getHasGatt() + " pendingBond=" + pendingBond + ")，跳过超时处理: " + timedOutAddress);
                            startTimes.remove(timedOutAddress);
                            progressMap.remove(timedOutAddress);
                        }
                    }
                }
                break;
            default:
                String message = this.argument;
                MeetingRecordingEngine engine = MeetingRecordingEngine.INSTANCE;
                // The recording check and finishRecording run under MeetingRecordingEngine.lock.
                // No other code holding that lock can change the recording between the two steps.
                synchronized (MeetingRecordingEngine.lock) {
                    if (engine.isRecording()) {
                        engine.finishRecording(message, true, true);
                    }
                }
                break;
        }
    }

    public BtDeviceTask(String str, int i) {
        this.kind = i;
        this.argument = str;
    }
}
