package app.devices

import com.pd.earbuds2.bluetooth.BluetoothManager2
import app.device.BluetoothBridge
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope

private class DeviceFlowCollector(
    private val viewModel: DevicesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The emitted value is ignored; each change re-reads the whole device list.
        BluetoothManager2.scannedDevices.asFlow().collect {
            viewModel.updateDevices(BluetoothBridge.getDevices())
        }
    }
}
