/*
 * Polls the device list every 250 ms for the device whose MAC is in statusState, until
 * enabledState turns true, a kind is selected or a timeout hits. For a connected device it
 * resolves the kind from CMEI, model and name for AppUtils.selectAssistant; otherwise it tries
 * AppUtils.tryResolveFromDevice. Timeouts clear statusState and set resultState to Idle.
 */
package app.assistant

import app.device.BluetoothBridge.getDevices
import app.device.BluetoothBridge.getIncompleteInfo
import app.device.awaitDeviceInfo
import app.device2.AppUtils
import app.devices.DevicesViewModel
import app.functions.OneArgFunction
import app.runtime.MutableBooleanState
import com.pd.earbuds2.device.ModeResolveRules
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 按 MAC 轮询设备列表并解析助手模式；超时或找不到设备时复位为 [AssistantState.Idle]。
 */
suspend fun CoroutineScope.AssistantModeResolver(
    statusState: MutableBooleanState,
    busyState: MutableBooleanState,
    enabledState: MutableBooleanState,
    repository: DevicesViewModel,
    callback: OneArgFunction,
    resultState: MutableBooleanState,
) {
    // A non-String status, including null, ends the call with no state changed.
    val macEq = statusState.value as? String ?: return
    busyState.value = ""
    var tick = 0
    while (!(enabledState.value as Boolean)) {
        val dev = getDevices().firstOrNull { it.macAddress.equals(macEq, ignoreCase = true) }
        if (dev != null && dev.connectionStatus == 1) {
            val inc = getIncompleteInfo(dev.macAddress)
            // 获取CMEI
            val cmei = inc?.cmei.orEmpty()
            // An unresolvable combination gives null, so polling continues instead of selecting.
            val t = if (ModeResolveRules.canResolve(cmei, dev.model, dev.name)) {
                ModeResolveRules.resolveAssistantKind(dev.model, cmei, dev.name)
            } else {
                null
            }
            if (t != null) {
                AppUtils.selectAssistant(repository, callback, enabledState, t)
                return
            }
            busyState.value = ""
            // 首次及每 4 次轮询重新请求设备信息
            if (tick == 0 || tick % 4 == 0) {
                // Runs at ticks 0, 4, 8 and so on; failures are swallowed so polling goes on.
                runCatching { awaitDeviceInfo(macEq) }
            }
        } else {
            if (dev != null && AppUtils.tryResolveFromDevice(repository, callback, enabledState, dev)) {
                return
            }
            // Checked before the increment, so a device still absent or disconnected at tick 9
            // (about 2.25 s in) resets the state.
            if (tick > 8) {
                statusState.value = null
                resultState.value = AssistantState.Idle
                return
            }
        }
        delay(250L)
        tick++
        if (tick > 48) {
            statusState.value = null
            resultState.value = AssistantState.Idle
            return
        }
    }
}
