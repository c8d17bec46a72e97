/*
 * Runnable whose kind picks one of two A2DP connect attempts for a stored device and address. Kind
 * 0 is a checked retry that skips when A2DP is already up or a connect is in progress. Any other
 * kind connects with no checks.
 */
package com.pd.earbuds2.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

public final class A2dpRetryTask implements Runnable {
    public final int kind;
    public final BluetoothDevice $device;
    public final String $deviceAddress;

    public A2dpRetryTask(String str, BluetoothDevice bluetoothDevice, int kind) {
        this.kind = kind;
        this.$deviceAddress = str;
        this.$device = bluetoothDevice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String deviceAddress = this.$deviceAddress;
        switch (this.kind) {
            case 0:
                // When A2DP is already connected, the address's entry is removed from a2dpRetries
                // and no connect is made.
                if (BluetoothManager2.isA2dpConnected(deviceAddress)) {
                    Log.d("BT_DEBUG", ">>> [A2DP] \u91cd\u8bd5\u524dA2DP\u5df2\u8fde\u63a5\uff0c\u8df3\u8fc7: ".concat(deviceAddress));
                    BluetoothManager2.a2dpRetries.remove(deviceAddress);
                } else if (!BluetoothManager2.a2dpConnectingAddresses.contains(deviceAddress)) {
                    Log.d("BT_DEBUG", ">>> [A2DP] \u91cd\u8bd5connectA2dp: ".concat(deviceAddress));
                    BluetoothManager2.connectA2dp(this.$device, deviceAddress);
                }
                return;
            // Any kind other than 0 calls connectA2dp without checking connection or in-progress
            // state.
            default:
                Log.d("BT_DEBUG", ">>> [A2DP] GATT\u65ad\u5f00\u540e\u91cd\u8bd5A2DP\uff08\u6700\u540e\u4e00\u6b21\u5c1d\u8bd5\uff09: ".concat(deviceAddress));
                BluetoothManager2.connectA2dp(this.$device, deviceAddress);
                return;
        }
    }
}
