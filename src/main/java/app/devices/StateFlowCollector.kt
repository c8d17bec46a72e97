package app.devices

import com.pd.earbuds2.bluetooth.BluetoothManager2
import store.DeviceStore

private class StateFlowCollector(
    private val viewModel: DevicesViewModel
) {
    suspend operator fun invoke() {
        // The emitted value is ignored; each change re-reads the whole device list.
        BluetoothManager2.connectionState.collect {
            viewModel.updateDevices(DeviceStore.getDevices())
        }
    }
}
