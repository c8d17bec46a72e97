package com.pd.earbuds2.bluetooth

/**
 * Writes each received string into the shared DeviceInfo's model field.
 */
internal class ReadDeviceInfoModelSetter(private val deviceInfo: BluetoothManager.DeviceInfo) : (String) -> Unit {
    override fun invoke(it: String) {
        deviceInfo.model = it
    }
}
