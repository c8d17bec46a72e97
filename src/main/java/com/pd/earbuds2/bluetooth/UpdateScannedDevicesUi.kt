/*
 * Publishes scanResults as a sorted list: own devices first, then strongest rssi, then name.
 */
package com.pd.earbuds2.bluetooth

/**
 * 同步更新扫描设备列表 LiveData，通知 UI 刷新
 */
internal fun updateScannedDevicesUi() {
    BluetoothManager2.scannedDevicesLive.value = BluetoothManager2.scanResults.values.toList().sortedWith(compareBy<BluetoothManager.ScanBtDevice> { when { it.isMyDevice -> 0; else -> 1 } }.thenByDescending { it.rssi }.thenBy { it.name })
}
