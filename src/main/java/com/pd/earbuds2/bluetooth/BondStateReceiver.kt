/*
 * Turns bond-state broadcasts into connection steps and pending-set cleanup in BluetoothManager2.
 * On BOND_BONDED, four independent steps run in order: a GATT connect if the address was in
 * bondPending, removal from the classic pending set and its times, a classic connect unless the
 * address is already in classicConnected, and a fallback GATT connect. BOND_NONE drops the address
 * from bondPending and the classic pending data, and BOND_BONDING only logs.
 */
package com.pd.earbuds2.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * 配对状态变化广播接收器
 * 配对成功后发起BLE连接与经典蓝牙连接
 */
class BondStateReceiver : BroadcastReceiver() {
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        // ERROR as the default matches no branch, so an intent without the extra does nothing.
        val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
        val address = device?.address ?: return
        when (state) {
            // 配对成功
            BluetoothDevice.BOND_BONDED -> {
                System.out.println("设备配对成功: $address")
                Log.d("BT_DEBUG", ">>> [BOND] 配对成功: $address")
                if (BluetoothManager2.bondPending.contains(address)) {
                    // The address is removed before connecting, so a repeated BONDED broadcast
                    // does not start a second GATT attempt from this branch.
                    BluetoothManager2.bondPending.remove(address)
                    try {
                        val targetDevice = BluetoothManager2.bluetoothAdapter.getRemoteDevice(address)
                        BluetoothManager2.connectGatt(targetDevice, context, address)
                    } catch (e: Exception) {
                        System.out.println("配对后BLE连接失败: ${e.message}")
                    }
                }
                if (BluetoothManager2.pendingClassic.contains(address)) {
                    BluetoothManager2.pendingClassic.remove(address)
                    // The time entry is removed together with the set entry, so the two stay in
                    // step.
                    BluetoothManager2.pendingClassicTimes.remove(address)
                }
                // 经典蓝牙未连接时，配对成功后发起经典蓝牙连接
                if (!BluetoothManager2.classicConnected.contains(address)) {
                    try {
                        val classicDevice = BluetoothManager2.bluetoothAdapter.getRemoteDevice(address)
                        BluetoothManager2.connectClassic(classicDevice, address)
                        Log.d("BT_DEBUG", ">>> [BOND] 配对成功后发起经典蓝牙连接: $address")
                    } catch (e: Exception) {
                        System.out.println("配对后经典蓝牙连接失败: ${e.message}")
                    }
                }
                // 配对成功后若GATT仍未连接，重新发起BLE连接
                if (!BluetoothManager2.connectedGatts.containsKey(address) && !BluetoothManager2.pendingGatts.containsKey(address)
                    && (BluetoothManager2.connectStartTimes.containsKey(address) || BluetoothManager2.autoReconnectList.contains(address))) {
                    // This step is reached only when neither GATT map holds the address and it is
                    // either in connectStartTimes or on autoReconnectList. It reads the maps after
                    // the first connectGatt has run, so whether it fires depends on what that call
                    // stored.
                    try {
                        val g = BluetoothManager2.bluetoothAdapter.getRemoteDevice(address)
                        Log.d("BT_DEBUG", ">>> [BOND] 配对成功后GATT未连接(可能被配对过程中断)，重新发起BLE连接: $address")
                        BluetoothManager2.connectGatt(g, context, address)
                    } catch (e: Exception) {
                        Log.d("BT_DEBUG", ">>> [BOND] 配对成功后重新发起BLE连接失败: ${e.message}")
                    }
                }
            }
            // 配对失败或已解除配对
            BluetoothDevice.BOND_NONE -> {
                System.out.println("设备配对失败或已解除配对: $address")
                Log.d("BT_DEBUG", ">>> [BOND] 配对失败或已解除配对: $address")
                // These removals run without checks, so a device that was never pending still
                // passes through here.
                BluetoothManager2.bondPending.remove(address)
                BluetoothManager2.pendingClassic.remove(address)
                BluetoothManager2.pendingClassicTimes.remove(address)
            }
            // 正在配对
            BluetoothDevice.BOND_BONDING -> {
                System.out.println("设备正在配对中: $address")
            }
        }
    }

}
