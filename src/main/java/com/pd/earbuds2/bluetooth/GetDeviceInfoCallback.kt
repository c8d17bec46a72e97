/*
 * Completion handler for a device-info fetch: on its first call it caches the collected DeviceInfo
 * under the address and reports it to the callback. The shared flag makes any later call do
 * nothing.
 */
package com.pd.earbuds2.bluetooth

import com.pd.earbuds2.bluetooth.BluetoothManager2.deviceInfoCache
import java.util.concurrent.atomic.AtomicBoolean

internal class GetDeviceInfoCallback(
    private val isCallbackCalled: AtomicBoolean,
    private val deviceAddress: String,
    private val deviceInfo: BluetoothManager.DeviceInfo,
    private val callback: BluetoothManager.DeviceInfoCallback
) : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {
        if (!isCallbackCalled.get()) {
            isCallbackCalled.set(true)
            deviceInfoCache[deviceAddress] = deviceInfo
            callback.onSuccess(deviceInfo)
            println("获取设备信息完成，已缓存")
        }
    }
}
