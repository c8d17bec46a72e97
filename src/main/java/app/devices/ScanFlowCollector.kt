/*
 * Reloads the view model's devices from BluetoothBridge on every emission of
 * BluetoothBridge.scope; the emitted value is ignored.
 */
package app.devices

import app.device.BluetoothBridge
import kotlinx.coroutines.CoroutineScope

private class ScanFlowCollector(
    private val viewModel: DevicesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BluetoothBridge.scope.collect {
            viewModel.updateDevices(BluetoothBridge.getDevices())
        }
    }
}
