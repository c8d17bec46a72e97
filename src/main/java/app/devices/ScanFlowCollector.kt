package app.devices

import store.DeviceStore

private class ScanFlowCollector(
    private val viewModel: DevicesViewModel
) {
    suspend operator fun invoke() {
        // The emitted value is ignored; each change re-reads the whole device list.
        DeviceStore.scanState.collect {
            viewModel.updateDevices(DeviceStore.getDevices())
        }
    }
}
