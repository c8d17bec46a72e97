package app.assistant

import app.device.scope
import app.devices.DevicesViewModel
import app.nav.graph.NavigationActionHandler
import app.runtime.MutableBooleanState
import app.ui.AssistantCollector

suspend fun AppStartupManager.DeviceStateCollector(
    stateInput: MutableBooleanState,
    resultSink: MutableBooleanState,
    device: DevicesViewModel,
    collector: NavigationActionHandler,
    statusSink: MutableBooleanState,
) {
    // 收集设备状态流
    val flow = scope.flow
    // Suspends until scope.flow completes; each emission goes to one AssistantCollector holding
    // these sinks.
    flow.collect(
        AssistantCollector(stateInput, resultSink, device, collector, statusSink, 1)
    )
}
