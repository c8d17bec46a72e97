package app.devices

import com.pd.earbuds2.device.DeviceBindRepository
import store.DeviceStore

private class SyncFromCloudJob(private val viewModel: DevicesViewModel) {
    suspend operator fun invoke() {
        DeviceBindRepository.syncLocalFromCloud()
        // Runs only after the sync returns; if the sync throws, the list is not refreshed.
        viewModel.updateDevices(DeviceStore.getDevices())
    }
}
