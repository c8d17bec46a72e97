/*
 * Turns on notifications for a battery characteristic as one step of the subscription chain driven
 * by BluetoothManager2. It enables local notifications, then writes ENABLE_NOTIFICATION_VALUE to
 * the standard client characteristic configuration descriptor (0x2902) and marks the manager busy
 * while that write is pending. If the descriptor is missing or the write is refused, it calls
 * processNextSubscription itself so the chain keeps moving.
 */
package com.pd.earbuds2.bluetooth

import com.pd.earbuds2.bluetooth.BluetoothManager2 as BluetoothManager
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

/**
 * 电量订阅
 */
internal class BatterySubscriptionAction(
    private val gatt: BluetoothGatt,
    private val batteryChar: BluetoothGattCharacteristic,
    private val deviceAddress: String
) : () -> Unit {
    override fun invoke() {
        gatt.setCharacteristicNotification(batteryChar, true)
        val cccd = batteryChar.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
        if (cccd != null) {
            cccd.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            // The flag is raised before writeDescriptor, so it is already set when a completion
            // callback for this write runs.
            BluetoothManager.subscriptionBusy = true
            val result = gatt.writeDescriptor(cccd)
            println("电量通知CCCD写入请求: $deviceAddress, result=$result")
            if (!result) {
                // The write was not queued, so no callback will arrive; clear the flag and move on.
                BluetoothManager.subscriptionBusy = false
                BluetoothManager.processNextSubscription()
            }
        } else {
            println("电量特征无CCCD Descriptor，跳过: $deviceAddress")
            BluetoothManager.processNextSubscription()
        }
    }
}
