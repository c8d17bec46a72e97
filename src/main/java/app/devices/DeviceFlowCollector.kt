package app.devices

import com.pd.earbuds2.bluetooth.BluetoothManager2
import app.device.BluetoothBridge
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope

private class DeviceFlowCollector(
    private val viewModel: DevicesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each change re-reads the whole device list, and the scan results become the scanned list
        // (DevicesStateCollector 1 keeps the target devices).
        BluetoothManager2.scannedDevices.asFlow().collect {
            viewModel.updateDevices(BluetoothBridge.getDevices())
            DevicesStateCollector(viewModel, 1).emit(it)
        }
    }
}
