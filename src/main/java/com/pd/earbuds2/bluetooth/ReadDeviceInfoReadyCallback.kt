/*
 * Finishes a device-info read. On its first call it caches the DeviceInfo, logs the key fields and
 * notifies linkLive that this address's info is ready. It then clears the pending markers for the
 * device and, if latestAddress named it, starts the battery read. Later calls are ignored because
 * of the shared flag.
 */
package com.pd.earbuds2.bluetooth

import com.pd.earbuds2.bluetooth.BluetoothManager2.addressEquals
import com.pd.earbuds2.bluetooth.BluetoothManager2.deviceInfoCache
import com.pd.earbuds2.bluetooth.BluetoothManager2.infoAddress
import com.pd.earbuds2.bluetooth.BluetoothManager2.latestAddress
import com.pd.earbuds2.bluetooth.BluetoothManager2.linkLive
import com.pd.earbuds2.bluetooth.BluetoothManager2.readBattery
import java.util.concurrent.atomic.AtomicBoolean

internal class ReadDeviceInfoReadyCallback(
    private val isCallbackCalled: AtomicBoolean,
    private val deviceAddress: String,
    private val deviceInfo: BluetoothManager.DeviceInfo
) : (Boolean) -> Unit {
    override fun invoke(completed: Boolean) {
        if (!isCallbackCalled.get()) {
            isCallbackCalled.set(true)
            deviceInfoCache[deviceAddress] = deviceInfo
            println("设备信息读取完成，已缓存: cmei=${deviceInfo.cmei}, sn=${deviceInfo.sn}, model=${deviceInfo.model}")
            linkLive.onDeviceInfoReady(deviceAddress)
            // infoAddress is cleared only while it still names this device, so a marker for
            // another address stays set.
            if (addressEquals(infoAddress, deviceAddress)) {
                infoAddress = null
            }
            val latest = latestAddress
            // The local copy keeps the null check and readBattery on one value. latestAddress is
            // cleared before the battery read starts.
            if (latest != null && addressEquals(latest, deviceAddress)) {
                latestAddress = null
                readBattery(latest)
            }
        }
    }
}
