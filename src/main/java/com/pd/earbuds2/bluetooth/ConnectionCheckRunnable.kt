/*
 * Runs the manager's connection check, then reposts itself on mainHandler, so it repeats every 3
 * seconds until removed.
 */
package com.pd.earbuds2.bluetooth

import com.pd.earbuds2.bluetooth.BluetoothManager2 as BluetoothManager

/**
 * 定期检查GATT连接状态（3秒间隔）
 */
internal class ConnectionCheckRunnable : Runnable {
    override fun run() {
        BluetoothManager.checkConnectionStatus()
        BluetoothManager.mainHandler.postDelayed(this, 3000L)
    }
}
