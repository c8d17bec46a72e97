package com.pd.earbuds2.bluetooth

/**
 * Writes each received string into the shared DeviceInfo's sn field.
 */
internal class ReadDeviceInfoSnSetter(private val deviceInfo: BluetoothManager.DeviceInfo) : (String) -> Unit {
    override fun invoke(it: String) {
        deviceInfo.sn = it
    }
}
