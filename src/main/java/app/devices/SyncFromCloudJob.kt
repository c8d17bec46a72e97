/*
 * Runs DeviceBindRepository.syncLocalFromCloud, then reloads the view model's devices; an
 * exception from the sync skips the refresh.
 */
package app.devices

import com.pd.earbuds2.device.DeviceBindRepository
import app.device.BluetoothBridge
import kotlinx.coroutines.CoroutineScope

private class SyncFromCloudJob(private val viewModel: DevicesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeviceBindRepository.syncLocalFromCloud()
        viewModel.updateDevices(BluetoothBridge.getDevices())
    }
}
