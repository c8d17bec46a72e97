/*
 * Collects BluetoothBridge.scope into an AssistantCollector built from the given states, view
 * model and callback, passing 1 as its final argument, and suspends while that collection runs.
 */
package app.assistant

import app.device.BluetoothBridge
import app.devices.DevicesViewModel
import app.functions.OneArgFunction
import app.runtime.MutableBooleanState
import app.ui.AssistantCollector
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.DeviceStateCollector(
    stateInput: MutableBooleanState,
    resultSink: MutableBooleanState,
    device: DevicesViewModel,
    collector: OneArgFunction,
    statusSink: MutableBooleanState,
) {
    // 收集设备状态流
    val flow = BluetoothBridge.scope
    flow.collect(
        AssistantCollector(stateInput, resultSink, device, collector, statusSink, 1)
    )
}
