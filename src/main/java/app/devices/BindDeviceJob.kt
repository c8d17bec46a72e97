/*
 * Binds and connects the device picked in the UI. It gathers adopted device addresses from
 * BluetoothBridge, finds the matching scan result and looks for an adopted address, first by
 * request.mac and then by identity address. If there is none, DeviceBindRepository.assertBindable
 * must succeed or the job stops. Requests that came from a scan are then removed from
 * nearbyDevices, and the device is connected through BluetoothManager2.
 */
package app.devices

import a4.n_2
import com.pd.earbuds2.bluetooth.BluetoothManager2
import com.pd.earbuds2.bluetooth.BluetoothManager
import com.pd.earbuds2.device.DeviceBindRepository
import app.device.BluetoothBridge
import app.util.findMatchingMac
import kotlinx.coroutines.CoroutineScope

private class BindDeviceJob(
    private val request: DeviceUiItem,
    private val viewModel: DevicesViewModel
) : suspend (CoroutineScope) -> Unit {
    private var device: BluetoothManager.ScanBtDevice? = null
    /**
     * Non-null when the device is already adopted, which skips the bind check and selects the
     * stored-config connect path below.
     */
    private var resolvedAddress: String? = null
    
    override suspend fun invoke(scope: CoroutineScope) {
        val adoptedAddresses =
            BluetoothBridge.getDevices().mapTo(ArrayList()) { it.macAddress }
        device =
            BluetoothManager2.scannedDevices.value.orEmpty().firstOrNull {
                n_2.i0(it.deviceAddress, request.mac)
            }
        
        // Falls back to request.identityMac when there is no scanned match, its identityAddress is
        // null, or n_2.j0 returns true for it.
        val scannedIdentity = device?.identityAddress?.takeIf { !n_2.j0(it) }
                ?: request.identityMac
        
        // An already adopted device matching either address skips the bind check
        resolvedAddress = findMatchingMac(
            adoptedAddresses,
            request.mac
        ) ?: findMatchingMac(adoptedAddresses, scannedIdentity)
        if (resolvedAddress == null) {
            val bindResult = DeviceBindRepository.assertBindable(request.mac, scannedIdentity)
            // A failed check returns before the nearby list changes or any connect starts.
            if (bindResult.isFailure) return
        }
        if (request.fromScan) {
            viewModel.mutableState.value =
                viewModel.mutableState.value.copy(nearbyDevices = viewModel.mutableState.value.nearbyDevices.filterNot {
                    n_2.i0(
                        it.mac,
                        request.mac
                    )
                })
        }
        // The local copy lets the mutable property be smart-cast.
        val address = resolvedAddress
        if (address != null) {
            val deviceConfig = BluetoothBridge.findDevice(address)
            // An adopted address with no stored config connects nothing.
            if (deviceConfig != null) {
                val scanBtDevice = BluetoothBridge.toScanDevice(deviceConfig)
                BluetoothManager2.connect(scanBtDevice, BluetoothBridge.appContext)
            }
        } else {
            val scanBtDevice: BluetoothManager.ScanBtDevice =
                device ?: BluetoothManager.ScanBtDevice(
                    request.name,
                    request.mac,
                    1,
                    0
                )
            BluetoothManager2.connect(scanBtDevice, viewModel.getApplication())
        }
    }
}
