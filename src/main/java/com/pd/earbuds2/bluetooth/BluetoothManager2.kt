package com.pd.earbuds2.bluetooth

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.F
import app.device.BtDeviceTask
import com.google.gson.Gson
import com.pd.earbuds2.bluetooth.BluetoothManager.BatteryInfo
import com.pd.earbuds2.bluetooth.BluetoothManager.ConnectionProgress
import com.pd.earbuds2.bluetooth.BluetoothManager.DeviceInfo
import com.pd.earbuds2.bluetooth.BluetoothManager.DeviceInfoCallback
import com.pd.earbuds2.bluetooth.BluetoothManager.KeyGestureEvent
import com.pd.earbuds2.bluetooth.BluetoothManager.ScanBtDevice
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's one Bluetooth core: saved devices ("my devices", kept as JSON under "my_devices" in
 * the "bluetooth_devices" preferences), the GATT and classic link bookkeeping, and the LiveData the
 * screens and BluetoothBridge observe. Every member is static for Java callers.
 */
@SuppressLint("MissingPermission")
object BluetoothManager2 {
    private const val TAG = "BluetoothManager"
    private const val SERVICE_UUID = "0000f100-0000-1000-8000-00805f9b34fb"

    // The f101..f105 identity characteristics, in read order, with the DeviceInfo field each fills.
    private val INFO_UUIDS = listOf(
        "0000f101-0000-1000-8000-00805f9b34fb",
        "0000f102-0000-1000-8000-00805f9b34fb",
        "0000f103-0000-1000-8000-00805f9b34fb",
        "0000f104-0000-1000-8000-00805f9b34fb",
        "0000f105-0000-1000-8000-00805f9b34fb",
    )
    private const val BATTERY_UUID = "0000f110-0000-1000-8000-00805f9b34fb"

    @JvmStatic
    lateinit var appContext: Context

    @JvmStatic
    lateinit var sharedPreferences: SharedPreferences

    @JvmField
    var gson: Gson = Gson()

    /** Set once by OralingApp after the start-up block ran, adapter or not. */
    @JvmField
    var profilesReady = false

    @JvmStatic
    lateinit var bluetoothAdapter: BluetoothAdapter

    /** Null while Bluetooth is off. */
    @JvmField
    var bleScanner: BluetoothLeScanner? = null

    var _bleScanner: BluetoothLeScanner?
        get() = bleScanner
        set(value) {
            bleScanner = value
        }

    /** The LE scan callback of the device scan (startScan / stopScan / refreshScan). */
    @JvmStatic
    var scanCallback: ScanCallback = ScanResultCallback()

    @JvmField
    var a2dpProxy: BluetoothA2dp? = null

    @JvmField
    var headsetProxy: BluetoothHeadset? = null

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /** GATT connection events are handled here, one at a time. */
    @JvmField
    val stateHandler = Handler(Looper.getMainLooper())

    // Saved devices and the auto-reconnect addresses.
    @JvmField
    val myDevicesLive = F<List<ScanBtDevice>>()

    @JvmField
    val autoReconnectList: MutableSet<String> = LinkedHashSet()

    @JvmField
    var autoReconnectEnabled = true

    // Scan results.
    @JvmField
    val scannedDevicesLive = F<List<ScanBtDevice>>()

    @JvmField
    val scanningLive = F(false)

    val _scanningLive: F<Boolean>
        get() = scanningLive

    /** Carries the address of a device whose identity (DeviceInfo) has been read. */
    class LinkLive : F<String>() {
        fun onDeviceInfoReady(address: String) {
            postValue(address)
        }
    }

    // Event LiveData; BtEventObserver kinds: 0 myDevicesLive, 1 deviceLiveRef (GATT connected
    // address), 2 linkLiveRef (info-ready address), 3 gattLiveRef (battery), 4 rssiLiveRef (key
    // gesture), 5 progressLiveRef (address to ConnectionProgress), 6 connectionLiveRef (address
    // whose user-started connect timed out).
    @JvmField
    val deviceLiveRef = F<String>()

    @JvmField
    val deviceLive = deviceLiveRef

    @JvmField
    val linkLiveRef = LinkLive()

    @JvmField
    val linkLive = linkLiveRef

    @JvmField
    val gattLiveRef = F<BatteryInfo>()

    @JvmField
    val gattLive = gattLiveRef

    @JvmField
    val rssiLiveRef = F<KeyGestureEvent>()

    @JvmField
    val keyGestureLive = rssiLiveRef

    @JvmField
    val progressLiveRef = F<Pair<String, ConnectionProgress>>()

    @JvmField
    val progressLive = progressLiveRef

    @JvmField
    val connectionLiveRef = F<String>()

    @JvmField
    val connectionLive = connectionLiveRef

    /** Best-RSSI result per address of the running scan. */
    @JvmField
    val scanResults = LinkedHashMap<String, ScanBtDevice>()

    @JvmField
    var lastDeviceUpdateMillis = 0L

    /** The scanned list is republished at most once per interval. */
    @JvmField
    var scanIntervalMillis = 1000L

    // Link bookkeeping, keyed by device address.
    @JvmField
    val connectedGatts = LinkedHashMap<String, BluetoothGatt>()

    @JvmField
    val pendingGatts = LinkedHashMap<String, BluetoothGatt>()

    @JvmField
    val pendingGattTimes = LinkedHashMap<String, Long>()

    @JvmField
    val pendingClassic: MutableSet<String> = LinkedHashSet()

    @JvmField
    val pendingClassicTimes = LinkedHashMap<String, Long>()

    @JvmField
    val classicConnected: MutableSet<String> = LinkedHashSet()

    /** Addresses whose BLE connect waits for bonding to finish. */
    @JvmField
    val bondPending: MutableSet<String> = LinkedHashSet()

    @JvmField
    val connectStartTimes = LinkedHashMap<String, Long>()

    @JvmField
    val connectionProgress = LinkedHashMap<String, ConnectionProgress>()

    @JvmField
    val retriedAddresses: MutableSet<String> = LinkedHashSet()

    // Identity reads.
    @JvmField
    val deviceInfoCache: MutableMap<String, DeviceInfo> = ConcurrentHashMap()

    @JvmField
    val gattReadCallbacks: MutableMap<UUID, DeviceInfoCallback> = ConcurrentHashMap()

    @JvmField
    var pendingInfoAddress: String? = null

    @JvmField
    var infoAddress: String? = null

    @JvmField
    var latestAddress: String? = null

    // CCCD writes, one at a time.
    @JvmField
    val subscriptionQueue: MutableList<() -> Unit> = ArrayList()

    @JvmField
    var subscriptionBusy = false

    @JvmField
    var subscribeGatt: BluetoothGatt? = null

    @JvmField
    var subscribeAddress: String? = null

    /**
     * Registers the adapter-state/ACL/A2DP receiver, the bond-state receiver and the classic
     * discovery receiver on the application context.
     */
    @JvmStatic
    fun registerReceivers(app: Application) {
        val stateFilter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
        // System broadcasts only, so the receivers need not be exported.
        ContextCompat.registerReceiver(app, BluetoothStateReceiver(), stateFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(
            app, BondStateReceiver(), IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val discoveryFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        }
        ContextCompat.registerReceiver(app, ClassicDiscoveryReceiver(), discoveryFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /** The adapter set at start-up, else the system's, else null when the device has none. */
    @JvmStatic
    fun getAdapterOrNull(): BluetoothAdapter? {
        if (::bluetoothAdapter.isInitialized) return bluetoothAdapter
        if (!::appContext.isInitialized) return null
        val manager = appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? android.bluetooth.BluetoothManager
        return manager?.adapter?.also { bluetoothAdapter = it }
    }

    /** BLUETOOTH_SCAN on API 31+; before that the install-time Bluetooth permissions cover scans. */
    @JvmStatic
    fun hasScanPermission(): Boolean = hasRuntimePermission(android.Manifest.permission.BLUETOOTH_SCAN)

    /** BLUETOOTH_CONNECT on API 31+; before that the install-time Bluetooth permissions cover it. */
    @JvmStatic
    fun hasConnectPermission(): Boolean = hasRuntimePermission(android.Manifest.permission.BLUETOOTH_CONNECT)

    private fun hasRuntimePermission(permission: String): Boolean =
        android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S ||
            (::appContext.isInitialized &&
                ContextCompat.checkSelfPermission(appContext, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED)

    /** Asks the adapter for the A2DP and HEADSET proxies; their listeners keep a2dpProxy / headsetProxy. */
    @JvmStatic
    fun initProfileProxies(context: Context) {
        val adapter = getAdapterOrNull() ?: return
        adapter.getProfileProxy(context, A2dpServiceListener(), BluetoothProfile.A2DP)
        adapter.getProfileProxy(context, HeadsetServiceListener(), BluetoothProfile.HEADSET)
    }

    @JvmStatic
    fun addressEquals(first: String?, second: String?): Boolean =
        first != null && second != null && AddressMatcher(second)(first)

    @JvmStatic
    fun isInMyDevices(address: String): Boolean =
        myDevicesLive.value.orEmpty().any { addressEquals(it.deviceAddress, address) }

    @JvmStatic
    fun isA2dpConnected(address: String): Boolean {
        val proxy = a2dpProxy ?: return false
        return try {
            proxy.connectedDevices.any { addressEquals(it.address, address) }
        } catch (e: SecurityException) {
            false
        }
    }

    /**
     * Asks the headset profile to open voice recognition (the SCO audio link) on the connected
     * earbud; false without a headset proxy or when the profile refuses.
     */
    @JvmStatic
    fun startVoiceRecognition(address: String): Boolean {
        val proxy = headsetProxy ?: return false
        return try {
            val device = proxy.connectedDevices.firstOrNull { addressEquals(it.address, address) } ?: return false
            proxy.startVoiceRecognition(device)
        } catch (e: SecurityException) {
            Log.w(TAG, "startVoiceRecognition: ${e.message}")
            false
        }
    }

    /** Ends the voice recognition that startVoiceRecognition opened on the earbud. */
    @JvmStatic
    fun stopVoiceRecognition(address: String): Boolean {
        val proxy = headsetProxy ?: return false
        return try {
            val device = proxy.connectedDevices.firstOrNull { addressEquals(it.address, address) } ?: return false
            proxy.stopVoiceRecognition(device)
        } catch (e: SecurityException) {
            Log.w(TAG, "stopVoiceRecognition: ${e.message}")
            false
        }
    }

    /** A device counts as connected while its GATT or its classic audio link is up. */
    @JvmStatic
    fun isConnected(address: String): Boolean =
        connectedGatts.keys.any(AddressMatcher(address)) ||
            classicConnected.any(AddressMatcher(address)) ||
            isA2dpConnected(address)

    @JvmStatic
    fun stateName(state: Int): String = when (state) {
        BluetoothProfile.STATE_DISCONNECTED -> "DISCONNECTED"
        BluetoothProfile.STATE_CONNECTING -> "CONNECTING"
        BluetoothProfile.STATE_CONNECTED -> "CONNECTED"
        BluetoothProfile.STATE_DISCONNECTING -> "DISCONNECTING"
        else -> "UNKNOWN($state)"
    }

    @JvmStatic
    fun formatBattery(level: Int): String = if (level in 0..100) "$level%" else "--"

    /** The device's own name, or [fallback] when it has none or may not be read. */
    @JvmStatic
    fun resolveName(device: BluetoothDevice, fallback: String): String {
        val name = try {
            device.name
        } catch (e: SecurityException) {
            null
        }
        return if (name.isNullOrBlank()) fallback else name
    }

    @JvmStatic
    fun cancelDiscovery() {
        try {
            val adapter = getAdapterOrNull() ?: return
            if (adapter.isDiscovering) adapter.cancelDiscovery()
        } catch (e: SecurityException) {
            Log.w(TAG, "cancelDiscovery: ${e.message}")
        }
    }

    /**
     * A classic discovery result: kept when the address is new or its RSSI is higher, then the
     * sorted list is republished, throttled to scanIntervalMillis.
     */
    @JvmStatic
    fun recordScanResult(device: BluetoothDevice, rssi: Short) {
        val address = device.address
        val existing = scanResults[address]
        if (existing == null || rssi > existing.rssi) {
            val next = ScanBtDevice(resolveName(device, "未知设备"), address, 1, rssi.toInt())
            if (existing != null) {
                next.connection = existing.connection
                next.isOralingDevice = existing.isOralingDevice
                next.deviceCategory = existing.deviceCategory
            }
            if (isConnected(address)) next.connection = 1
            scanResults[address] = next
        }
        val now = System.currentTimeMillis()
        if (now - lastDeviceUpdateMillis >= scanIntervalMillis) {
            updateScannedDevicesUI()
            lastDeviceUpdateMillis = now
        }
    }

    /** Oraling devices first, then stronger signal, named devices before unknown ones. */
    @JvmStatic
    fun updateScannedDevicesUI() {
        val sorted = scanResults.values.sortedWith(compareBy(NotOralingKey, NegatedRssiKey, UnknownNameKey))
        runOnMain(UpdateDevicesTask(ArrayList(sorted), 0))
    }

    // The list publishes (UpdateDevicesTask) set the LiveData, so they run on the main thread: at
    // once there, else posted to it.
    private fun runOnMain(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    // Publishes the saved list and stores it under "my_devices" (UpdateDevicesTask kind 1).
    private fun saveMyDevices(devices: List<ScanBtDevice>) {
        runOnMain(UpdateDevicesTask(ArrayList(devices), 1))
    }

    /** Sets the saved device's connection state (0 off, 1 connected, 3 GATT up without audio). */
    @JvmStatic
    fun updateConnectionState(state: Int, address: String) = runOnMain(Runnable {
        val devices = myDevicesLive.value.orEmpty()
        if (devices.none { addressEquals(it.deviceAddress, address) && it.connection != state }) return@Runnable
        saveMyDevices(devices.map { if (addressEquals(it.deviceAddress, address)) it.copy(connection = state) else it })
    })

    /**
     * Compares each saved device with what the adapter and the link maps say: with the adapter off
     * nothing is connected; a classic link whose device is no longer bonded is dropped. Devices
     * whose connect is still running (connectStartTimes) are left to that connect.
     */
    /** Re-reads the bond and link state of the saved devices from the adapter (the bound-device gate runs it first). */
    @JvmStatic
    fun refreshBondState() = checkConnectionStatus()

    @JvmStatic
    fun checkConnectionStatus() {
        val devices = myDevicesLive.value ?: return
        val adapter = getAdapterOrNull()
        val enabled = try {
            adapter?.isEnabled == true
        } catch (e: SecurityException) {
            false
        }
        if (!enabled) {
            classicConnected.clear()
        } else {
            if (a2dpProxy != null) classicConnected.removeAll { CheckDeviceConnectionStatus6(it) }
            classicConnected.removeAll { address ->
                try {
                    adapter!!.getRemoteDevice(address).bondState != BluetoothDevice.BOND_BONDED
                } catch (e: IllegalArgumentException) {
                    true
                }
            }
        }
        var changed = false
        val updated = devices.map { device ->
            val address = device.deviceAddress
            if (connectStartTimes.containsKey(address)) return@map device
            val state = if (enabled && isConnected(address)) 1 else 0
            if (device.connection == state || (state == 1 && device.connection == 3 && !classicConnected.contains(address))) {
                device
            } else {
                changed = true
                device.copy(connection = state)
            }
        }
        if (changed) saveMyDevices(updated)
    }

    /** Adds the device to the saved list, or refreshes the saved entry, and marks it for auto-reconnect. */
    @JvmStatic
    fun addOrUpdateMyDevice(device: ScanBtDevice) = runOnMain(Runnable {
        val devices = myDevicesLive.value.orEmpty()
        val index = devices.indexOfFirst { addressEquals(it.deviceAddress, device.deviceAddress) }
        val updated = if (index < 0) {
            devices + device
        } else {
            devices.toMutableList().also { list ->
                val old = list[index]
                // Battery levels and the CMEI stay from the saved entry until new values arrive.
                list[index] = device.copy(
                    leftBattery = if (device.leftBattery >= 0) device.leftBattery else old.leftBattery,
                    rightBattery = if (device.rightBattery >= 0) device.rightBattery else old.rightBattery,
                    caseBattery = if (device.caseBattery >= 0) device.caseBattery else old.caseBattery,
                    cmei = device.cmei ?: old.cmei,
                )
            }
        }
        autoReconnectList.add(device.deviceAddress)
        saveMyDevices(updated)
    })

    /** Writes the CMEI (and a non-blank name) into the saved entry for [address]. */
    @JvmStatic
    fun saveMyDeviceCmei(address: String, name: String, cmei: String) {
        val devices = myDevicesLive.value.orEmpty()
        if (devices.none { addressEquals(it.deviceAddress, address) }) return
        saveMyDevices(devices.map {
            if (addressEquals(it.deviceAddress, address)) it.copy(name = name.ifBlank { it.name }, cmei = cmei) else it
        })
    }

    @JvmStatic
    fun updateBattery(address: String, battery: BatteryInfo) = runOnMain(Runnable {
        val devices = myDevicesLive.value.orEmpty()
        if (devices.none { addressEquals(it.deviceAddress, address) }) return@Runnable
        saveMyDevices(devices.map {
            if (addressEquals(it.deviceAddress, address)) {
                it.copy(leftBattery = battery.leftBattery, rightBattery = battery.rightBattery, caseBattery = battery.caseBattery)
            } else {
                it
            }
        })
    })

    /**
     * Forgets a saved device: closes its GATT, drops it from the saved list, the "my_devices"
     * preference, the auto-reconnect list and every link map.
     */
    @JvmStatic
    fun removeDevice(address: String) {
        (connectedGatts.remove(address) ?: pendingGatts.remove(address))?.let { gatt ->
            try {
                gatt.disconnect()
            } catch (e: SecurityException) {
                Log.w(TAG, "disconnect: ${e.message}")
            }
            gatt.close()
        }
        pendingGatts.remove(address)?.close()
        pendingGattTimes.remove(address)
        pendingClassic.remove(address)
        pendingClassicTimes.remove(address)
        classicConnected.remove(address)
        bondPending.remove(address)
        connectStartTimes.remove(address)
        connectionProgress.remove(address)
        retriedAddresses.remove(address)
        deviceInfoCache.remove(address)
        autoReconnectList.removeAll(AddressMatcher(address))
        saveMyDevices(myDevicesLive.value.orEmpty().filterNot { addressEquals(it.deviceAddress, address) })
    }

    /** Starts a BLE (GATT) connect unless one is connected or pending for the address. */
    @JvmStatic
    fun connectGatt(device: BluetoothDevice, context: Context, address: String) {
        if (connectedGatts.containsKey(address) || pendingGatts.containsKey(address)) return
        val gatt = device.connectGatt(context, false, GattCallback(), BluetoothDevice.TRANSPORT_LE) ?: return
        pendingGatts[address] = gatt
        pendingGattTimes[address] = System.currentTimeMillis()
    }

    /** Closes the GATT and connects it again. */
    @JvmStatic
    fun reconnectGatt(address: String, gatt: BluetoothGatt) {
        connectedGatts.remove(address)
        pendingGatts.remove(address)
        pendingGattTimes.remove(address)
        gatt.disconnect()
        gatt.close()
        if (::appContext.isInitialized) connectGatt(gatt.device, appContext, address)
    }

    /**
     * Turns auto-reconnect on or off (MainActivity: off while paused, on when resumed). Turning it
     * on starts the reconnect loop (BluetoothActionTask 1: a pass over the saved devices on the
     * auto-reconnect list that are not connected, every 20 s); turning it off ends the loop, and
     * a pass that has not run yet is dropped, so a quick off and on leaves one loop.
     */
    @JvmStatic
    fun setAutoReconnect(enabled: Boolean) {
        autoReconnectEnabled = enabled
        reconnectLoopActive = enabled
        mainHandler.removeCallbacks(reconnectPass)
        if (enabled) mainHandler.post(reconnectPass)
    }

    /** The one reconnect loop's pass, which reposts itself. */
    private val reconnectPass = BluetoothActionTask(1)

    /**
     * Posts the auto-reconnect step (BtDeviceTask 1) of each address: the audio connect, bonding
     * when needed, and the BLE connect once bonded. Nothing happens while the adapter is off.
     */
    @JvmStatic
    fun reconnectDevices(addresses: List<String>) {
        if (addresses.isEmpty() || !::appContext.isInitialized) return
        val adapter = getAdapterOrNull() ?: return
        if (!adapter.isEnabled) return
        for (address in addresses) mainHandler.post(BtDeviceTask(address, 1))
    }

    /** Connects the audio side: bonds first when needed, else asks the A2DP proxy to connect. */
    @JvmStatic
    fun connectClassic(device: BluetoothDevice, address: String) {
        if (classicConnected.contains(address)) return
        pendingClassic.add(address)
        pendingClassicTimes[address] = System.currentTimeMillis()
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            device.createBond()
        } else {
            connectA2dp(device, address)
        }
    }

    /** BluetoothA2dp.connect is hidden, so it is called by reflection, as removeBond is. */
    @JvmStatic
    fun connectA2dp(device: BluetoothDevice, address: String): Boolean {
        val proxy = a2dpProxy ?: return false
        return try {
            proxy.javaClass.getMethod("connect", BluetoothDevice::class.java).invoke(proxy, device) as? Boolean ?: false
        } catch (e: Exception) {
            Log.d("BT_DEBUG", ">>> [A2DP] connectA2dp failed: $address, ${e.message}")
            false
        }
    }

    private fun setProgress(address: String, progress: ConnectionProgress) {
        connectionProgress[address] = progress
        progressLive.postValue(Pair(address, progress))
    }

    /**
     * The audio side (ACL or A2DP) of a saved device came up. Both sides up makes it connected;
     * without a GATT the bond-or-connect step (BondTask) runs: a bonded device gets its BLE
     * connect, an unbonded one is bonded first and BondStateReceiver connects it once bonded.
     */
    @JvmStatic
    fun onAudioChannelConnected(context: Context, address: String, source: String) {
        Log.d("BT_DEBUG", ">>> [$source] audio channel connected: $address")
        classicConnected.add(address)
        pendingClassic.remove(address)
        pendingClassicTimes.remove(address)
        setProgress(address, (connectionProgress[address] ?: ConnectionProgress()).copy(hasAudioConnected = true))
        if (connectedGatts.containsKey(address)) {
            connectStartTimes.remove(address)
            connectionProgress.remove(address)
            updateConnectionState(1, address)
        } else {
            try {
                BondTask(address, context).run()
            } catch (e: Exception) {
                Log.d("BT_DEBUG", ">>> [$source] GATT connect failed: ${e.message}")
            }
            if (!connectStartTimes.containsKey(address)) updateConnectionState(1, address)
        }
    }

    /** The audio side of a saved device went down. */
    @JvmStatic
    fun onClassicDisconnected(address: String, source: String) {
        Log.d("BT_DEBUG", ">>> [$source] audio channel disconnected: $address")
        classicConnected.remove(address)
        pendingClassic.remove(address)
        pendingClassicTimes.remove(address)
        connectionProgress[address]?.let { setProgress(address, it.copy(hasAudioConnected = false)) }
        updateConnectionState(if (connectedGatts.containsKey(address)) 3 else 0, address)
    }

    /** The GATT of a device closed (status is the GATT status). */
    @JvmStatic
    fun onGattDisconnected(status: Int, address: String) {
        Log.d("BT_DEBUG", ">>> [GATT] disconnected: $address, status=$status")
        connectionProgress[address]?.let { setProgress(address, it.copy(hasGattConnected = false)) }
        if (addressEquals(subscribeAddress, address)) {
            subscriptionQueue.clear()
            subscriptionBusy = false
            subscribeGatt = null
            subscribeAddress = null
        }
        if (!isConnected(address)) {
            connectStartTimes.remove(address)
            connectionProgress.remove(address)
            updateConnectionState(0, address)
        }
    }

    /**
     * Runs the next queued CCCD write. When the queue is empty the device's identity is read and
     * its battery after it.
     */
    @JvmStatic
    fun processNextSubscription() {
        if (subscriptionQueue.isNotEmpty()) {
            subscriptionQueue.removeAt(0).invoke()
            return
        }
        subscriptionBusy = false
        val address = subscribeAddress ?: return
        val gatt = subscribeGatt ?: return
        val service = gatt.getService(UUID.fromString(SERVICE_UUID)) ?: return
        infoAddress = address
        latestAddress = address
        val deviceInfo = DeviceInfo()
        val setters: List<(String) -> Unit> = listOf(
            ReadDeviceInfoCmeiSetter(deviceInfo),
            ReadDeviceInfoSnSetter(deviceInfo),
            ReadDeviceInfoModelSetter(deviceInfo),
            ReadDeviceInfoBrandSetter(deviceInfo),
            ReadDeviceInfoManufacturerSetter(deviceInfo),
        )
        readInfoStep(gatt, service, setters, 0, ReadDeviceInfoReadyCallback(AtomicBoolean(false), address, deviceInfo))
    }

    /** Reads the f110 battery characteristic; GattCallback.onCharacteristicRead handles the answer. */
    @JvmStatic
    fun readBattery(address: String) {
        val gatt = connectedGatts[address] ?: return
        val characteristic = gatt.getService(UUID.fromString(SERVICE_UUID))
            ?.getCharacteristic(UUID.fromString(BATTERY_UUID)) ?: return
        gatt.readCharacteristic(characteristic)
    }

    /**
     * Reads the device identity (f101 CMEI, f102 SN, f103 model, f104 brand, f105 manufacturer)
     * one characteristic at a time over the connected GATT. Complete cached info is answered at
     * once; after 5 s whatever was read is answered. Without a connected GATT the callback gets an
     * error.
     */
    @JvmStatic
    fun readDeviceInfo(address: String, callback: DeviceInfoCallback) {
        val cached = deviceInfoCache[address]
        if (cached != null && cached.cmei.isNotBlank() && cached.sn.isNotBlank() && cached.model.isNotBlank()) {
            callback.onSuccess(cached)
            return
        }
        val gatt = connectedGatts[address]
        val service = gatt?.getService(UUID.fromString(SERVICE_UUID))
        if (gatt == null || service == null) {
            callback.onError("设备未连接")
            return
        }
        val deviceInfo = DeviceInfo()
        val setters: List<(String) -> Unit> = listOf(
            GetDeviceInfoCmeiSetter(deviceInfo),
            GetDeviceInfoSnSetter(deviceInfo),
            GetDeviceInfoModelSetter(deviceInfo),
            GetDeviceInfoBrandSetter(deviceInfo),
            GetDeviceInfoManufacturerSetter(deviceInfo),
        )
        val isCallbackCalled = AtomicBoolean(false)
        val onComplete = GetDeviceInfoCallback(isCallbackCalled, address, deviceInfo, callback)
        mainHandler.postDelayed(DeviceInfoTimeoutTask(isCallbackCalled, address, deviceInfo, callback), 5000L)
        readInfoStep(gatt, service, setters, 0, onComplete)
    }

    // One read at a time: GATT allows a single outstanding request.
    private fun readInfoStep(
        gatt: BluetoothGatt,
        service: android.bluetooth.BluetoothGattService,
        setters: List<(String) -> Unit>,
        index: Int,
        onComplete: (Boolean) -> Unit,
    ) {
        if (index >= INFO_UUIDS.size) {
            onComplete(true)
            return
        }
        val uuid = UUID.fromString(INFO_UUIDS[index])
        val characteristic = service.getCharacteristic(uuid)
        if (characteristic == null) {
            readInfoStep(gatt, service, setters, index + 1, onComplete)
            return
        }
        gattReadCallbacks[uuid] = ReadCharacteristicCallback(uuid.toString(), { value ->
            setters[index](value)
            readInfoStep(gatt, service, setters, index + 1, onComplete)
        }, characteristic)
        if (!gatt.readCharacteristic(characteristic)) {
            gattReadCallbacks.remove(uuid)
            readInfoStep(gatt, service, setters, index + 1, onComplete)
        }
    }

    // ---- Scan and connect path: what ScanResultCallback, ForegroundScanCallback,
    // ReadCharacteristicInOrderCallback and the Java tasks call. ----

    // The Java tasks' names for the same objects.
    @JvmField
    val scannedDevices = scannedDevicesLive

    @JvmField
    val myDevices = myDevicesLive

    /**
     * The 20 s reconnect loop (BluetoothActionTask 1) runs only while this and autoReconnectEnabled
     * are both set; it stops by not reposting once either is cleared.
     */
    @JvmField
    var reconnectLoopActive = false

    /** TRUE asks for one scan round (BluetoothActionTask 2), which resets it to FALSE. */
    @JvmField
    val scanRequested = F(false)

    /** A2DP connect retries per address (A2dpRetryTask drops the entry once A2DP is up). */
    @JvmField
    val a2dpRetries: MutableMap<String, Int> = LinkedHashMap()

    /** Addresses whose A2DP connect is in progress. */
    @JvmField
    val a2dpConnectingAddresses: MutableSet<String> = LinkedHashSet()

    /** How long one scan round runs before refreshScan ends it. */
    private const val SCAN_ROUND_MILLIS = 30_000L

    private val endScanRound = Runnable { refreshScan() }

    /**
     * Starts a BLE scan round with [scanCallback]: earlier results are dropped, the scanning flag
     * is set, and the round ends after 30 s (refreshScan). Nothing happens while the adapter is
     * off or has no LE scanner.
     */
    @JvmStatic
    fun startScan(context: Context) {
        if (!::appContext.isInitialized) appContext = context.applicationContext
        val adapter = getAdapterOrNull() ?: return
        try {
            if (!adapter.isEnabled) return
            val scanner = bleScanner ?: adapter.bluetoothLeScanner?.also { bleScanner = it } ?: return
            scanResults.clear()
            lastDeviceUpdateMillis = 0L
            runOnMain(UpdateDevicesTask(ArrayList<ScanBtDevice>(), 2))
            setLive(scanningLive, true)
            scanner.startScan(null, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback)
            mainHandler.removeCallbacks(endScanRound)
            mainHandler.postDelayed(endScanRound, SCAN_ROUND_MILLIS)
        } catch (e: SecurityException) {
            Log.w(TAG, "startScan: ${e.message}")
            setLive(scanningLive, false)
        }
    }

    /** Stops the LE scan that runs with [callback]. */
    @JvmStatic
    @JvmOverloads
    fun stopScan(callback: ScanCallback = scanCallback) {
        try {
            bleScanner?.stopScan(callback)
        } catch (e: IllegalStateException) {
            // The adapter went off meanwhile.
        } catch (e: SecurityException) {
            Log.w(TAG, "stopScan: ${e.message}")
        }
    }

    /** Ends the scan round: stops the scan, publishes the final list and clears the scanning flag. */
    @JvmStatic
    fun refreshScan() {
        mainHandler.removeCallbacks(endScanRound)
        stopScan(scanCallback)
        updateScannedDevicesUI()
        setLive(scanningLive, false)
    }

    private fun <T> setLive(live: F<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) live.value = value else live.postValue(value)
    }

    /**
     * The category of an advertiser: 1 for the product's earbuds (name "PD88-…" or "RV-…", from
     * the device or from its advertisement), else 100 (the ScanBtDevice default).
     */
    @JvmStatic
    fun classifyScanResult(result: ScanResult): Int {
        val name = resolveName(result.device, result.scanRecord?.deviceName ?: "")
        return if (name.startsWith("PD88-") || name.startsWith("RV-")) 1 else 100
    }

    /**
     * The device's identity address (the public address behind a random resolvable one) where
     * the system gives it, else its own address. getIdentityAddress is hidden, so it is called
     * by reflection.
     */
    @JvmStatic
    fun resolveAddress(device: BluetoothDevice): String {
        val identity = try {
            device.javaClass.getMethod("getIdentityAddress").invoke(device) as? String
        } catch (e: Exception) {
            null
        }
        return if (identity.isNullOrBlank()) device.address else identity
    }

    @JvmStatic
    fun getLinkState(address: String): BluetoothManager.DeviceLinkState = BluetoothManager.DeviceLinkState(
        hasGatt = connectedGatts.keys.any(AddressMatcher(address)),
        hasPendingGatt = pendingGatts.keys.any(AddressMatcher(address)),
        hasClassic = classicConnected.any(AddressMatcher(address)) || isA2dpConnected(address),
        hasPendingClassic = pendingClassic.any(AddressMatcher(address)),
    )

    /** A device is linked while any of its GATT or classic links is up or being set up. */
    @JvmStatic
    fun isLinked(address: String): Boolean {
        val state = getLinkState(address)
        return state.hasGatt || state.hasPendingGatt || state.hasClassic || state.hasPendingClassic
    }

    /** Reconnects a saved device found again, unless auto-reconnect is off or it is linked. */
    @JvmStatic
    fun maybeReconnect(address: String) {
        if (!autoReconnectEnabled || isLinked(address)) return
        reconnectDevices(listOf(address))
    }

    /** The BLE connect under the name the Java tasks use. */
    @JvmStatic
    fun connectBle(device: BluetoothDevice, context: Context, address: String) {
        connectGatt(device, context, address)
    }

    /**
     * A user-started connect: tracked in connectStartTimes / connectionProgress until both the
     * GATT and the audio side are up, then GATT and classic (bond or A2DP) are started together.
     */
    @JvmStatic
    fun connectDeviceDirect(device: BluetoothDevice, context: Context, address: String) {
        cancelDiscovery()
        connectStartTimes[address] = System.currentTimeMillis()
        if (!connectionProgress.containsKey(address)) setProgress(address, ConnectionProgress())
        try {
            connectGatt(device, context, address)
            connectClassic(device, address)
        } catch (e: SecurityException) {
            Log.w(TAG, "connectDeviceDirect: ${e.message}")
        }
    }

    /**
     * A user-started connect of a listed device (the device list's connect): by its address, posted
     * to the main thread (ConnectDeviceTask runs connectDeviceDirect).
     */
    @JvmStatic
    fun connect(device: ScanBtDevice, context: Context) {
        val adapter = getAdapterOrNull() ?: return
        val remote = try {
            adapter.getRemoteDevice(device.deviceAddress)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "connect: ${e.message}")
            return
        }
        mainHandler.post(ConnectDeviceTask(device.deviceAddress, remote, context, 0))
    }

    /**
     * Reads the characteristics of [characteristics] one at a time from [index] on, handing each
     * value to its receiver; [onComplete] runs after the last one. A read that cannot be issued
     * is skipped.
     */
    @JvmStatic
    fun readCharacteristicsInOrder(gatt: BluetoothGatt, characteristics: List<D3.g_2>, index: Int, onComplete: (Boolean) -> Unit) {
        if (index >= characteristics.size) {
            onComplete(true)
            return
        }
        val characteristic = characteristics[index].a as BluetoothGattCharacteristic
        @Suppress("UNCHECKED_CAST")
        val onValue = characteristics[index].b as (String) -> Unit
        gattReadCallbacks[characteristic.uuid] =
            ReadCharacteristicInOrderCallback(characteristic, onValue, gatt, characteristics, index, onComplete)
        if (!gatt.readCharacteristic(characteristic)) {
            gattReadCallbacks.remove(characteristic.uuid)
            readCharacteristicsInOrder(gatt, characteristics, index + 1, onComplete)
        }
    }
}
