/*
 * Restores cloud-bound devices into local Bluetooth storage. Serials waiting to be unbound are
 * skipped, and each other serial's binding is remembered before the MAC check.
 */
package com.pd.earbuds2.device

import com.pd.earbuds2.bluetooth.BluetoothManager2

internal fun DeviceBindRepository.applyCloudDevices(devices: List<BoundDeviceData>) {
    for (device in devices) {
        val cmei = normalizeSerial(device.cmei)
        // Devices waiting to be unbound are not restored locally.
        if (cmei != null && DeviceBindRepository.pendingUnbind.contains(cmei)) {
            continue
        }
        val mac = device.mac?.trim().orEmpty()
        cmei?.let { rememberBinding(mac, it) }
        // A serial whose MAC is blank is remembered above but never saved.
        if (mac.isBlank()) continue
        // The label falls back to the raw cmei, then to the MAC.
        val name = device.modelLabel?.trim().orEmpty().ifBlank {
            device.cmei.orEmpty().ifBlank { mac }
        }
        BluetoothManager2.saveMyDeviceCmei(
            address = mac,
            name = name,
            cmei = cmei.orEmpty(),
        )
    }
}
