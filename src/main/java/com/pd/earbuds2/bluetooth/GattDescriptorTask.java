/*
 * Runnable that holds a GATT and a descriptor and, depending on kind, runs one of two
 * onDescriptorWrite handlers from BluetoothManager$gattCallback$1 with them.
 */
package com.pd.earbuds2.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

public final class GattDescriptorTask implements Runnable {
    public final int kind;
    public final BluetoothGatt $gatt;
    public final BluetoothGattDescriptor $descriptor;

    public GattDescriptorTask(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int kind) {
        this.kind = kind;
        this.$gatt = bluetoothGatt;
        this.$descriptor = bluetoothGattDescriptor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0 runs lambda$21; any other kind runs lambda$24. Both receive the stored gatt
            // and descriptor.
            case 0:
                BluetoothManager$gattCallback$1.onDescriptorWrite$lambda$21(this.$gatt, this.$descriptor);
                return;
            default:
                BluetoothManager$gattCallback$1.onDescriptorWrite$lambda$24(this.$gatt, this.$descriptor);
                return;
        }
    }
}
