/*
 * Delivers one characteristic's value from a DeviceInfo result. On success it picks the field that
 * matches the requested UUID and passes it to the caller. On error it passes the failure text
 * instead.
 */
package com.pd.earbuds2.bluetooth

import com.pd.earbuds2.bluetooth.BluetoothManager2.gattReadCallbacks
import android.bluetooth.BluetoothGattCharacteristic

internal class ReadCharacteristicCallback(
    private val characteristicUuid: String,
    private val callback: (String) -> Unit,
    private val characteristic: BluetoothGattCharacteristic
) : BluetoothManager.DeviceInfoCallback {
    override fun onSuccess(deviceInfo: BluetoothManager.DeviceInfo) {
        // A UUID that is not listed yields an empty string, not an error.
        val value = when (characteristicUuid) {
            "0000f103-0000-1000-8000-00805f9b34fb" -> deviceInfo.model
            "0000f104-0000-1000-8000-00805f9b34fb" -> deviceInfo.brand
            "0000f105-0000-1000-8000-00805f9b34fb" -> deviceInfo.manufacturer
            "0000f101-0000-1000-8000-00805f9b34fb" -> deviceInfo.cmei
            "0000f102-0000-1000-8000-00805f9b34fb" -> deviceInfo.sn
            else -> ""
        }
        callback.invoke(value)
        // Both paths remove this read's entry from gattReadCallbacks once the caller has its
        // value. The entry is keyed by the characteristic's own UUID.
        gattReadCallbacks.remove(characteristic.uuid)
    }

    override fun onError(error: String) {
        callback.invoke("读取失败")
        gattReadCallbacks.remove(characteristic.uuid)
    }
}
