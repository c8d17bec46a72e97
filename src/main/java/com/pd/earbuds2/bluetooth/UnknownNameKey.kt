/*
 * Sort key that is true for the placeholder name "未知设备", so unnamed devices sort after named ones.
 */
package com.pd.earbuds2.bluetooth

internal object UnknownNameKey : (BluetoothManager.ScanBtDevice) -> Comparable<*> {
    override fun invoke(it: BluetoothManager.ScanBtDevice) = it.name == "未知设备"
}
