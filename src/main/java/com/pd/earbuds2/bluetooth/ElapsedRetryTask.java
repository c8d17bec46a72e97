/*
 * Runnable that holds an s_2 elapsed value, an address, a Handler, a device and a context, and
 * passes all five to BluetoothManager.pollConnection when it runs.
 */
package com.pd.earbuds2.bluetooth;

import R3.s_2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

public final class ElapsedRetryTask implements Runnable {
    public final int kind;
    public final s_2 $elapsed;
    public final BluetoothDevice $bluetoothDevice;
    public final Context $context;
    public final String $deviceAddress;
    public final Handler $handler;

    public ElapsedRetryTask(s_2 elapsed, String str, Handler handler, BluetoothDevice bluetoothDevice, Context context, int kind) {
        this.kind = kind;
        this.$elapsed = elapsed;
        this.$deviceAddress = str;
        this.$handler = handler;
        this.$bluetoothDevice = bluetoothDevice;
        this.$context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both kinds make the same pollConnection call with the same five stored values; kind does
        // not change the call.
        switch (this.kind) {
            case 0:
                BluetoothManager.pollConnection(this.$elapsed, this.$deviceAddress, this.$handler, this.$bluetoothDevice, this.$context);
                return;
            default:
                BluetoothManager.pollConnection(this.$elapsed, this.$deviceAddress, this.$handler, this.$bluetoothDevice, this.$context);
                return;
        }
    }
}
