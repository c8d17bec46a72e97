/*
 * Runnable with two kinds, chosen by the constructor's argument order. Kind 0 checks the stored
 * address and, if no GATT or bond is already under way, either connects over BLE when the device
 * is bonded or starts bonding when it is not. Kind 1 hands the context and address to
 * DeviceRequirement.check.
 */
package com.pd.earbuds2.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.pd.earbuds2.device.DeviceRequirement;

import java.util.Set;

public final class BondTask implements Runnable {
    public final int kind;
    public final Context $context;
    public final String $deviceAddress;

    /**
     * The argument order picks the kind: (Context, String) gives kind 1, which runs
     * DeviceRequirement.check: the toast of DeviceRequirement.notifyBindRequired (context and message).
     */
    public BondTask(Context context, String str) {
        this.kind = 1;
        this.$context = context;
        this.$deviceAddress = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                String deviceAddress = this.$deviceAddress;
                Context context = this.$context;
                // Skipped, with a log line, when a GATT for the address is connected or pending.
                // Also skipped quietly when the address is already in bondPending, so one address
                // does not get two attempts at once.
                if (!BluetoothManager2.connectedGatts.containsKey(deviceAddress) && !BluetoothManager2.pendingGatts.containsKey(deviceAddress)) {
                    Set bondingAddresses = BluetoothManager2.bondPending;
                    if (!bondingAddresses.contains(deviceAddress)) {
                        // 10 = BOND_NONE, 12 = BOND_BONDED
                        int bondState = 10;
                        try {
                            BluetoothAdapter bluetoothAdapter = BluetoothManager2.bluetoothAdapter;
                            bondState = bluetoothAdapter.getRemoteDevice(deviceAddress).getBondState();
                        } catch (Exception e) {
                            // treated as not bonded
                        }
                        // A bonded device connects over BLE, and a device with no bond starts
                        // createBond. Any other state, such as BOND_BONDING (11), does nothing.
                        if (bondState != 10) {
                            if (bondState == 12) {
                                BluetoothDevice remoteDevice = BluetoothManager2.bluetoothAdapter.getRemoteDevice(deviceAddress);
                                BluetoothManager2.connectBle(remoteDevice, context, deviceAddress);
                            }
                        } else {
                            // The address is recorded before createBond, so a later run of this
                            // task sees the bond as pending and skips.
                            bondingAddresses.add(deviceAddress);
                            BluetoothManager2.bluetoothAdapter.getRemoteDevice(deviceAddress).createBond();
                        }
                    }
                } else {
                    Log.d("BT_DEBUG", ">>> [TIMEOUT] BLE\u5df2\u5728connected\u6216pending\u4e2d\uff0c\u8df3\u8fc7: ".concat(deviceAddress));
                }
                return;
            }
            default:
                DeviceRequirement.check(this.$context, this.$deviceAddress);
                return;
        }
    }

    /**
     * (String, Context) gives kind 0, the bond-or-connect path.
     */
    public BondTask(String str, Context context) {
        this.kind = 0;
        this.$deviceAddress = str;
        this.$context = context;
    }
}
