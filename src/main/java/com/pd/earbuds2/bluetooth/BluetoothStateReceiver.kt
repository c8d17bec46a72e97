/*
 * Mirrors system Bluetooth broadcasts into the shared state held in BluetoothManager2. When the
 * adapter turns off, it stops any scan, closes and drops every connected and pending GATT handle,
 * empties the classic tracking sets, and posts an RssiResetTask to the main looper. When the
 * adapter turns on, it fetches the LE scanner again and schedules a ConnectionCheckRunnable. A2DP
 * and ACL events are forwarded only for addresses that pass isInMyDevices: connects go to
 * onAudioChannelConnected and disconnects to onClassicDisconnected, each tagged with its source.
 */
package com.pd.earbuds2.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * 监听蓝牙适配器状态变化（开启/关闭）及经典蓝牙连接状态变化
 *
 * 当蓝牙被关闭时：停止扫描，关闭所有 GATT 连接，清除连接状态
 * 当蓝牙被开启时：重新获取BLE扫描器，并延时开始连接检查
 */
class BluetoothStateReceiver : BroadcastReceiver() {

    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // With ERROR as the default, an intent without the extra matches neither branch,
                // and TURNING_ON and TURNING_OFF are ignored as well.
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                        Log.d("BluetoothManager", "蓝牙已关闭")
                        // 如果正在扫描，停止扫描
                        if (BluetoothManager2._scanningLive.value == true) {
                            // stopScan may throw IllegalStateException once the adapter is off,
                            // and swallowing it lets the teardown below still run.
                            try { BluetoothManager2._bleScanner?.stopScan(BluetoothManager2.scanCallback) } catch (_: IllegalStateException) {}
                            BluetoothManager2.cancelDiscovery()
                            BluetoothManager2._scanningLive.value = false
                        }
                        // 关闭所有已连接的 GATT
                        BluetoothManager2.connectedGatts.forEach { (_, gatt) -> gatt.close() }
                        // Each handle is closed before its map is cleared, so none is left open
                        // with no reference held to it.
                        BluetoothManager2.connectedGatts.clear()
                        BluetoothManager2.pendingGatts.forEach { (_, gatt) -> gatt.close() }
                        BluetoothManager2.pendingGatts.clear()
                        // The timestamps are cleared together with pendingGatts, so no time entry
                        // outlives its pending connection.
                        BluetoothManager2.pendingGattTimes.clear()
                        // 清除经典蓝牙待配对状态
                        BluetoothManager2.pendingClassic.clear()
                        BluetoothManager2.pendingClassicTimes.clear()
                        BluetoothManager2.classicConnected.clear()
                        // 重置所有设备RSSI与Scanning状态
                        Handler(Looper.getMainLooper()).post(RssiResetTask())
                    }
                    BluetoothAdapter.STATE_ON -> {
                        System.out.println("蓝牙已开启")
                        // 重新获取BLE扫描器
                        BluetoothManager2._bleScanner = BluetoothManager2.getAdapterOrNull()?.bluetoothLeScanner
                        // 3秒后开始连接检查
                        if (BluetoothManager2._bleScanner != null) {
                            // The check runs 3000 ms later, and only when a scanner was obtained;
                            // a null scanner means no check is scheduled here.
                            BluetoothManager2.mainHandler.postDelayed(ConnectionCheckRunnable(), 3000)
                        }
                    }
                }
            }

            // A2DP 连接状态变化
            BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED -> {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                // If the device is null, onReceive returns at once and nothing else runs for this
                // intent.
                val address = device?.address ?: return
                val prevState = intent.getIntExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, BluetoothProfile.STATE_DISCONNECTED)
                // Defaulting to STATE_DISCONNECTED means a missing EXTRA_STATE is handled as a
                // disconnect and can reach onClassicDisconnected.
                val newState = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED)

                Log.d("BT_DEBUG", ">>> [A2DP] CONNECTION_STATE_CHANGED: $address, prev=${BluetoothManager2.stateName(prevState)}, new=${BluetoothManager2.stateName(newState)}")

                // Connecting and disconnecting states match no branch and are ignored.
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        if (BluetoothManager2.isInMyDevices(address)) {
                            BluetoothManager2.onAudioChannelConnected(context, address, "A2DP")
                        }
                    }
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        if (BluetoothManager2.isInMyDevices(address)) {
                            BluetoothManager2.onClassicDisconnected(address, "A2DP")
                        }
                    }
                }
            }

            // 经典蓝牙 ACL 连接成功
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                // An ACL event with no device is dropped the same way as the A2DP case.
                val address = device?.address ?: return
                System.out.println("蓝牙ACL连接: $address")
                Log.d("BT_DEBUG", ">>> [ACL] ACTION_ACL_CONNECTED: $address")
                if (BluetoothManager2.isInMyDevices(address)) {
                    BluetoothManager2.onAudioChannelConnected(context, address, "ACL")
                }
            }

            // 经典蓝牙 ACL 断开
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                val address = device?.address ?: return
                Log.d("BT_DEBUG", ">>> [ACL] ACTION_ACL_DISCONNECTED: $address")
                System.out.println("蓝牙ACL断开: $address")
                if (BluetoothManager2.isInMyDevices(address)) {
                    BluetoothManager2.onClassicDisconnected(address, "ACL")
                }
            }
        }
    }

}
