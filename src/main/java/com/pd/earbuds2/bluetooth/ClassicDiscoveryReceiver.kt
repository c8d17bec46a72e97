/*
 * Sends each classic discovery hit to BluetoothManager2.recordScanResult with its RSSI. The
 * discovery-finished action and any other action only log. The whole handler sits in one
 * try/catch, so an exception is logged and not thrown out of onReceive.
 */
package com.pd.earbuds2.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log

/**
 * 经典蓝牙扫描广播接收器
 * 处理经典蓝牙（耳机等）的设备发现
 */
class ClassicDiscoveryReceiver : BroadcastReceiver() {
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        try {
            when (intent.action) {
                // 发现设备广播：每次扫描到一个设备时调用
                BluetoothDevice.ACTION_FOUND -> {
                    // The safe cast yields null when the extra is missing or is not a
                    // BluetoothDevice, and the warning below is followed by an early return.
                    val device = intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as? BluetoothDevice
                    if (device == null) {
                        Log.w("BT_CLASSIC", "ACTION_FOUND but device is null")
                        return
                    }
                    // Short.MIN_VALUE 表示未知RSSI
                    val rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE)
                    // 记录扫描结果
                    BluetoothManager2.recordScanResult(device, rssi)
                }

                // 扫描结束广播：一轮经典蓝牙扫描完成后调用
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    System.out.println("经典蓝牙发现已结束")
                    Log.d("BT_CLASSIC", "DISCOVERY_FINISHED")
                }
                else -> {
                    Log.d("BT_CLASSIC", "onReceive unknown action: ${intent.action}")
                }
            }
        } catch (e: Exception) {
            Log.e("BT_CLASSIC", "onReceive error: ${e.message}", e)
        }
    }

}
