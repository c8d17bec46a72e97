/*
 * A poll predicate that asks BluetoothManager2.isA2dpConnected and returns the inverse, so true
 * means the classic connection should be treated as gone.
 */
package com.pd.earbuds2.bluetooth

import android.util.Log

/**
 * 检查经典蓝牙设备连接状态
 * 通过A2DP代理查询真实设备连接状态
 *
 * 返回：true = 表示经典蓝牙已断开
 *       false = 表示经典蓝牙仍连接
 */
internal object CheckDeviceConnectionStatus6 : (String) -> Boolean {
    override fun invoke(deviceAddress: String): Boolean {
        val actualConnected = BluetoothManager2.isA2dpConnected(deviceAddress)
        if (!actualConnected) {
            Log.d("BT_DEBUG", ">>> [POLL] A2DP代理查询确认已断开(classicConnectedDevices陈旧)，移除: $deviceAddress")
        }
        return !actualConnected
    }

}
