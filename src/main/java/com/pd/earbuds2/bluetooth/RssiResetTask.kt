/*
 * Sets the rssi of every saved and every scanned device to zero and publishes both lists to their
 * LiveData. Only the saved list is also persisted, as JSON under "my_devices".
 */
package com.pd.earbuds2.bluetooth

import com.pd.earbuds2.bluetooth.BluetoothManager2 as BluetoothManager

/**
 * 恢复 RSSI
 */
internal class RssiResetTask : Runnable {
    val rssi = 0;
    override fun run() {
        // A null list is treated as empty, so an empty list is published and saved.
        val updatedMyDevices = BluetoothManager.myDevicesLive.value.orEmpty().map { it.copy(rssi = rssi) }
        BluetoothManager.myDevicesLive.value = updatedMyDevices
        BluetoothManager.sharedPreferences.edit().putString("my_devices", BluetoothManager.gson.toJson(updatedMyDevices)).apply()
        val updatedScanned = BluetoothManager.scannedDevicesLive.value.orEmpty().map { it.copy(rssi = rssi) }
        BluetoothManager.scannedDevicesLive.value = updatedScanned
    }
}
