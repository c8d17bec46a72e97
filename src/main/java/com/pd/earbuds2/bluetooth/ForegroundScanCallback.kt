/*
 * Reacts to BLE scan results while the app scans in the foreground. A result triggers a reconnect
 * only when its address is in the saved device list and in the auto-reconnect list, and is not
 * already linked. The scan is then stopped and the scanning flag cleared before maybeReconnect
 * runs.
 */
package com.pd.earbuds2.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

/**
 * 蓝牙扫描回调类
 * 
 * 处理BLE扫描结果，当发现可重连设备时自动尝试连接
 * 用于应用在前台时发现并连接已知设备
 */
@SuppressLint("MissingPermission")
class ForegroundScanCallback : ScanCallback() {

    /**
     * 处理扫描结果
     * @param callbackType 回调类型
     * @param result 扫描结果
     */
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        super.onScanResult(callbackType, result)
        val address = result.device.address
        
        // 检查设备是否在我的设备列表中
        val known = BluetoothManager2.myDevicesLive.value?.any { it.deviceAddress == address } ?: false
        
        // 检查设备是否在自动重连列表中且当前未连接
        val reconnectCandidate = address in BluetoothManager2.autoReconnectList &&
                !BluetoothManager2.isLinked(address)
                
        // 如果是已知设备并且可以重连，尝试连接
        if (known && reconnectCandidate) {
            println("前台扫描发现可重连设备: $address，尝试连接")
            // Scanning stops on the first matching result, so later results are never checked. A
            // null device list counts as not known.
            BluetoothManager2.stopScan(this)
            BluetoothManager2.scanningLive.postValue(false)
            BluetoothManager2.maybeReconnect(address)
        }
    }

    /**
     * 处理扫描失败
     * @param errorCode 错误码
     */
    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        println("前台扫描失败: errorCode=$errorCode")
        BluetoothManager2.scanningLive.postValue(false)
    }
}
