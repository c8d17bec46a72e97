/*
 * Ascending sort key that negates RSSI, so stronger devices come first: -40 becomes 40 and sorts
 * before -70.
 */
package com.pd.earbuds2.bluetooth

internal object NegatedRssiKey : (BluetoothManager.ScanBtDevice) -> Comparable<*> {
    override fun invoke(it: BluetoothManager.ScanBtDevice) = -it.rssi
}
