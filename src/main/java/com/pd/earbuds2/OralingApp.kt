/*
 * Runs once-per-process setup on application start. A guard on BluetoothBridge.ready wraps the
 * Bluetooth work. Inside it, the saved device list is restored from SharedPreferences JSON into
 * myDevicesLive and the auto-reconnect list, then the Bluetooth adapter and BLE scanner are looked
 * up and receivers are registered. After that, device binding and the device-list observer are set
 * up, and saved IVS sessions are copied into the bridge. Outside the guard, the API, vendor and
 * history repositories are initialized, and TokenRecoveryManager is filled with the context, the
 * user manager, two handlers and the IO dispatcher.
 */
package com.pd.earbuds2

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.util.Log

import app.startup2.CleanupCoroutine
import app.startup2.PendingWorkFlusher
import app.startup2.ReminderCancelTask
import app.startup2.TokenRecoveryManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.bluetooth.BluetoothManager.ScanBtDevice
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.device.DeviceBindRepository
import com.pd.earbuds2.history.HistorySyncRepository
import com.pd.earbuds2.ivs.IvsPreferences
import com.pd.earbuds2.vendor.VendorConfigRepository

import app.device.BluetoothBridge
import app.device.DeviceListObserver
import app.device.UserManager

import kotlinx.coroutines.Dispatchers

class OralingApp : Application() {

    /**
     * 初始化蓝牙设备管理、各仓库与登录状态处理
     */
    override fun onCreate() {
        super.onCreate()

        // The flag is set before any of the work, so a later entry skips the whole block.
        if (!BluetoothBridge.ready) {
            BluetoothBridge.ready = true
            BluetoothBridge.appContext = applicationContext

            BluetoothManager2.profilesReady
            // profilesReady is set to true after loading, even when no adapter exists. A missing
            // adapter is therefore not retried on a later pass.
            if (!BluetoothManager2.profilesReady) {
                // 初始化 Application Context
                BluetoothManager2.appContext = applicationContext

                // 初始化 SharedPreferences 和 Gson
                val prefsName = "bluetooth_devices"
                // Preferences and Gson must be assigned before the read below, because it goes
                // through these BluetoothManager2 fields.
                BluetoothManager2.sharedPreferences =
                    getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                BluetoothManager2.gson = Gson()

                // 从 SharedPreferences 加载已保存的设备列表
                val devicesJson = BluetoothManager2.sharedPreferences
                    .getString("my_devices", null)

                BluetoothManager2.myDevicesLive.apply {
                    if (devicesJson != null) {
                        // The anonymous TypeToken keeps the generic element type, so Gson builds
                        // ScanBtDevice objects instead of maps.
                        val type = object : TypeToken<MutableList<ScanBtDevice>>() {}.type
                        val devices: MutableList<ScanBtDevice>? =
                            BluetoothManager2.gson.fromJson(devicesJson, type)
                        // The loaded list is published before its addresses are queued. JSON
                        // holding two devices logs 2 and adds both addresses.
                        i(devices)

                        // 将所有设备添加到自动重连列表
                        devices!!.forEach { device ->
                            BluetoothManager2.autoReconnectList.add(device.deviceAddress)
                        }
                        println("已加载${devices.size}个设备到自动重连列表")

                        // 加载完成后立即检查连接状态
                        BluetoothManager2.checkConnectionStatus()
                    } else {
                        // When nothing has been saved, the live source still receives an empty
                        // list.
                        i(emptyList())
                    }
                }

                // The safe cast yields null when the service is unavailable. That leaves the
                // adapter null, so only the warning runs and the scanner and receivers are
                // skipped.
                val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                val bluetoothAdapter = bluetoothManager?.adapter
                BluetoothManager2.profilesReady = true
                if (bluetoothAdapter == null) {
                    Log.w("BluetoothManager", "Bluetooth adapter unavailable")
                } else {
                    BluetoothManager2.bluetoothAdapter = bluetoothAdapter
                    // The platform returns null here while Bluetooth is off; the receivers are
                    // still registered in that case.
                    BluetoothManager2.bleScanner = bluetoothAdapter.bluetoothLeScanner
                    if (BluetoothManager2.bleScanner == null) {
                        Log.w(
                            "BluetoothManager",
                            "BLE scanner unavailable; enable Bluetooth to scan and connect devices"
                        )
                    }
                    // 注册蓝牙广播接收器
                    BluetoothManager2.registerReceivers(this)
                }
            }

            DeviceBindRepository.init(this)
            BluetoothManager2.myDevicesLive.f(DeviceListObserver())
            BluetoothBridge.publishDevices()

            // Load persisted IVS sessions if any
            IvsPreferences.getInstance(BluetoothBridge.appContext).apply {
                // Sessions are keyed by device id. Ids whose stored session reads back as null are
                // skipped.
                getAllDeviceIds().forEach { deviceId ->
                    readSession(deviceId)?.let { session ->
                        BluetoothBridge.sessions[deviceId] = session
                    }
                }
            }
        }

        // These steps run outside the Bluetooth guard.
        ApiUserError.init(this)
        VendorConfigRepository.init(this)
        HistorySyncRepository.init(this)
        val manager = TokenRecoveryManager
        // Creates the user manager only when none exists, which makes the non-null assertion below
        // hold.
        if (UserManager.instance == null) {
            UserManager.instance = UserManager(applicationContext)
        }
        val userManager = UserManager.instance!!
        val context = applicationContext
        manager.appContext = context
        manager.currentUser = userManager
        // Each handler is constructed once here. Each lambda calls that same instance every time
        // it is invoked.
        val kickedHandler = PendingWorkFlusher(context)
        manager.kickedHandler = { kickedHandler() }
        val otherHandler = ReminderCancelTask(context)
        manager.otherHandler = { otherHandler() }
        manager.beforeRoute = CleanupCoroutine.action
        manager.eventDispatcher = Dispatchers.IO
    }

}
