package com.pd.earbuds2.bluetooth

/**
 * Writes each received string into the shared DeviceInfo's manufacturer field.
 */
internal class ReadDeviceInfoManufacturerSetter(private val deviceInfo: BluetoothManager.DeviceInfo) : (String) -> Unit {
    override fun invoke(it: String) {
        deviceInfo.manufacturer = it
    }
}
