/*
 * Sort key that puts Oraling devices first, because their key false sorts before true.
 */
package com.pd.earbuds2.bluetooth

internal object NotOralingKey : (BluetoothManager.ScanBtDevice) -> Comparable<*> {
    override fun invoke(it: BluetoothManager.ScanBtDevice) = !it.isOralingDevice
}
