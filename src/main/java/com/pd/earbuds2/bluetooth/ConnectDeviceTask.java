/*
 * Runnable that holds a device, context and address and passes them to
 * BluetoothManager2.connectDeviceDirect when it runs.
 */
package com.pd.earbuds2.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public final class ConnectDeviceTask implements Runnable {
    public final int kind;
    public final BluetoothDevice $bluetoothDevice;
    public final Context $context;
    public final String $deviceAddress;

    public ConnectDeviceTask(String str, BluetoothDevice bluetoothDevice, Context context, int kind) {
        this.kind = kind;
        this.$deviceAddress = str;
        this.$bluetoothDevice = bluetoothDevice;
        this.$context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both kinds make the same connectDeviceDirect call with the three stored values; kind
        // does not change the call.
        switch (this.kind) {
            case 0:
                BluetoothManager2.connectDeviceDirect(this.$bluetoothDevice, this.$context, this.$deviceAddress);
                return;
            default:
                BluetoothManager2.connectDeviceDirect(this.$bluetoothDevice, this.$context, this.$deviceAddress);
                return;
        }
    }
}
