package app.device

import com.pd.earbuds2.bluetooth.BluetoothManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin callers' view of BluetoothBridge.awaitDeviceInfo: suspends until the device info is read. */
suspend fun awaitDeviceInfo(macAddress: String): BluetoothManager.DeviceInfo =
    suspendCoroutineUninterceptedOrReturn { cont -> BluetoothBridge.awaitDeviceInfo(macAddress, cont) }
