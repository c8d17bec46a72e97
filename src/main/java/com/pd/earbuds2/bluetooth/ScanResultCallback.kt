/*
 * Turns single or batched BLE scan results into entries of the shared scanResults map, keyed by
 * raw address. A first sighting or a stronger signal rebuilds the entry with the name, identity
 * address, Oraling flag, category and connection state. A weaker signal only refreshes the
 * category. Each result then may auto-reconnect or mark connected a device in myDevicesLive. The
 * scanned-device UI is refreshed at most once per scanIntervalMillis.
 */
package com.pd.earbuds2.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.util.Log
import com.pd.earbuds2.bluetooth.BluetoothManager2.autoReconnectList
import com.pd.earbuds2.bluetooth.BluetoothManager2.classifyScanResult
import com.pd.earbuds2.bluetooth.BluetoothManager2.getLinkState
import com.pd.earbuds2.bluetooth.BluetoothManager2.isConnected
import com.pd.earbuds2.bluetooth.BluetoothManager2.isLinked
import com.pd.earbuds2.bluetooth.BluetoothManager2.lastDeviceUpdateMillis
import com.pd.earbuds2.bluetooth.BluetoothManager2.maybeReconnect
import com.pd.earbuds2.bluetooth.BluetoothManager2.myDevicesLive
import com.pd.earbuds2.bluetooth.BluetoothManager2.resolveAddress
import com.pd.earbuds2.bluetooth.BluetoothManager2.resolveName
import com.pd.earbuds2.bluetooth.BluetoothManager2.scanIntervalMillis
import com.pd.earbuds2.bluetooth.BluetoothManager2.scanResults
import com.pd.earbuds2.bluetooth.BluetoothManager2.updateConnectionState
import com.pd.earbuds2.bluetooth.BluetoothManager2.updateScannedDevicesUI

internal class ScanResultCallback : ScanCallback() {
    override fun onBatchScanResults(results: List<ScanResult>) {
        super.onBatchScanResults(results)
        results.forEach { processScanResult(it) }
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        super.onScanResult(callbackType, result)
        processScanResult(result)
    }

    private fun processScanResult(result: ScanResult) {
        val device: BluetoothDevice = result.device
        val rssi = result.rssi
        val address = device.address

        val displayName = resolveName(device, address)

        val displayAddress = resolveAddress(device)

        val existing = scanResults[address]
        // The entry is rebuilt only on a first sighting or a higher RSSI. For example, with -70
        // stored, a new -60 rebuilds the entry and a new -75 keeps the old one.
        if (existing == null || rssi > existing.rssi) {
            val next = BluetoothManager.ScanBtDevice(
                displayName,
                address,
                1,
                rssi,
                identityAddress = displayAddress
            )
            // Counts as Oraling only if the advertisement lists the 0000f100 service UUID. A
            // missing scan record or UUID list gives false.
            next.isOralingDevice = result.scanRecord?.serviceUuids
                ?.any { it.uuid.toString() == "0000f100-0000-1000-8000-00805f9b34fb" } == true
            next.deviceCategory = classifyScanResult(result)
            // Keeps the prior connection value across a rebuild; the checks below may still raise
            // it to 1.
            if (existing != null) {
                next.connection = existing.connection
            }
            val state = getLinkState(address)
            // A device seen under an address other than its identity address also counts as
            // connected when the identity address is. A blank or equal identity address skips this
            // check.
            val connectedByRealAddress = !displayAddress.isBlank() &&
                !displayAddress.equals(address, ignoreCase = true) &&
                isConnected(displayAddress)
            Log.d(
                "BT_DEBUG",
                ">>> [SCAN] 收到扫描结果: $address, gatt=${state.hasGatt}, classic=${state.hasClassic}, existingConn=${existing?.connection}",
            )
            if (state.hasGatt || state.hasClassic || connectedByRealAddress) {
                next.connection = 1
                Log.d("BT_DEBUG", ">>> [SCAN] 设置connection=1(GATT已连接): $address")
            }
            scanResults[address] = next
        } else {
            // A weaker repeat keeps the stored entry but takes the category computed from this
            // result.
            val nextCategory = classifyScanResult(result)
            if (existing.deviceCategory != nextCategory) {
                existing.deviceCategory = nextCategory
            }
        }
        val myDevices = myDevicesLive.value.orEmpty()
        val isMine = myDevices.any { it.deviceAddress == address }
        if (isMine) {
            // Auto-reconnect needs the device to be unlinked and on autoReconnectList.
            if (!isLinked(address) && autoReconnectList.contains(address)) {
                println("检测到我的设备可扫描，自动连接: $address")
                maybeReconnect(address)
            }
            if (isConnected(address)) {
                updateConnectionState(
                    1,
                    address
                )
            }
        }
        // Throttles UI refreshes. After a refresh at 0 ms with a 1000 ms interval, a result at 400
        // ms does not refresh and one at 1100 ms does.
        val now = System.currentTimeMillis()
        if (now - lastDeviceUpdateMillis >= scanIntervalMillis) {
            updateScannedDevicesUI()
            lastDeviceUpdateMillis = now
        }
    }
}
