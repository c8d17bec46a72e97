/*
 * Callback that stores a received string as the held DeviceInfo's cmei.
 */
package com.pd.earbuds2.bluetooth

internal class GetDeviceInfoCmeiSetter(private val deviceInfo: BluetoothManager.DeviceInfo) : (String) -> Unit {
    override fun invoke(it: String) {
        deviceInfo.cmei = it
    }
}
