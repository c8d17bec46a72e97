/*
 * Handles one step of a sequential characteristic read. Each instance takes the result for the
 * characteristic at index and hands the matching DeviceInfo field, or the failure text, to
 * onValueReceived. It then clears its entry in gattReadCallbacks and calls
 * readCharacteristicsInOrder with index + 1. Because both success and error advance, one failed
 * read does not stall the chain. The same gatt, list and onComplete are passed unchanged to every
 * step.
 */
package com.pd.earbuds2.bluetooth

import D3.g_2
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.pd.earbuds2.bluetooth.BluetoothManager2.gattReadCallbacks
import com.pd.earbuds2.bluetooth.BluetoothManager2.readCharacteristicsInOrder

internal class ReadCharacteristicInOrderCallback(
    private val characteristic: BluetoothGattCharacteristic,
    private val onValueReceived: (String) -> Unit,
    private val gatt: BluetoothGatt,
    private val characteristics: List<g_2>,
    private val index: Int,
    private val onComplete: (Boolean) -> Unit
) : BluetoothManager.DeviceInfoCallback {
    override fun onSuccess(info: BluetoothManager.DeviceInfo) {
        // 根据特征UUID映射返回对应的字段值
        val value = when (characteristic.uuid.toString()) {
            "0000f103-0000-1000-8000-00805f9b34fb" -> info.model
            "0000f104-0000-1000-8000-00805f9b34fb" -> info.brand
            "0000f105-0000-1000-8000-00805f9b34fb" -> info.manufacturer
            "0000f101-0000-1000-8000-00805f9b34fb" -> info.cmei
            "0000f102-0000-1000-8000-00805f9b34fb" -> info.sn
            else -> ""
        }
        onValueReceived.invoke(value)
        gattReadCallbacks.remove(characteristic.uuid)
        // Advancing only after the value is delivered keeps values in list order. For example,
        // step 2 of 5 hands over its value and then starts step 3.
        readCharacteristicsInOrder(gatt, characteristics, index + 1, onComplete)
    }

    override fun onError(error: String) {
        onValueReceived.invoke("读取失败")
        gattReadCallbacks.remove(characteristic.uuid)
        readCharacteristicsInOrder(gatt, characteristics, index + 1, onComplete)
    }
}
