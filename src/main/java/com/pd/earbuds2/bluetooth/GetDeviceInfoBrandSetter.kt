/*
 * Callback that stores a received string as the held DeviceInfo's brand.
 */
package com.pd.earbuds2.bluetooth

internal class GetDeviceInfoBrandSetter(private val deviceInfo: BluetoothManager.DeviceInfo) : (String) -> Unit {
    override fun invoke(it: String) {
        deviceInfo.brand = it
    }
}
