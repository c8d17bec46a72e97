/*
 * Checks whether a bound earbud exists and is online, using the bridge's device cache and the
 * Bluetooth manager's live connections. requireOnlineBoundDevice combines the online check with
 * notifyBindRequired. notifyBindRequired builds its toast as a BondTask and runs it on the main
 * thread.
 */
package com.pd.earbuds2.device

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.pd.earbuds2.R
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.bluetooth.BondTask
import app.device.BluetoothBridge as DeviceManager
import app.device.DeviceModel

object DeviceRequirement {

    /**
     * Bound to the main looper, so tasks posted from any thread run there.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 首个已连接的绑定设备。 */
    fun connectedBoundDevice(): DeviceModel? =
        DeviceManager.getDevices().find { it.connectionStatus == 1 }

    /** 已连接设备的串号：依次取 cmei、serialNumber 中去除空白后非空且不为 "读取失败" 的值；都不可用时返回 null。 */
    fun connectedDeviceSerial(): String? {
        val device = connectedBoundDevice() ?: return null
        return listOf(device.cmei, device.sn)
            .asSequence()
            .map { it.trim() }
            .firstOrNull { it.isNotEmpty() && it != "读取失败" }
    }

    fun hasBoundDevice(): Boolean =
        DeviceManager.getDevices().isNotEmpty()

    /**
     * 是否有已连接（在线）的绑定设备。
     * 与 [hasBoundDevice] 不同：仅绑定缓存但未连接时返回 false。
     */
    fun hasOnlineBoundDevice(): Boolean {
        // A device needs connectionStatus 1 in the cache before any live connection is consulted.
        val connectedInCache = DeviceManager.getDevices().filter { it.connectionStatus == 1 }
        if (connectedInCache.isEmpty()) return false
        // Any open GATT connection is enough, without matching it to a cached device; otherwise
        // each cached connected MAC is checked.
        if (BluetoothManager2.connectedGatts.isNotEmpty()) return true
        return connectedInCache.any { BluetoothManager2.isConnected(it.macAddress) }
    }

    fun notifyBindRequired(context: Context) {
        val appContext = context.applicationContext
        val message = appContext.getString(R.string.bt_bond_loading)
        val showToast = BondTask(appContext, message)
        // Toasts need the main thread, so calls from other threads post the task instead of
        // running it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run()
        } else {
            mainHandler.post(showToast)
        }
    }

    /** Shows [message] as a long toast; BondTask kind 1 runs it for [notifyBindRequired]. */
    @JvmStatic
    fun check(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun requireOnlineBoundDevice(context: Context): Boolean {
        if (hasOnlineBoundDevice()) return true
        notifyBindRequired(context)
        return false
    }
}
