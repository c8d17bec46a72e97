/*
 * Keeps the assistant kind in step with the device list by combining the devices, the stored
 * assistant kind and a voice-busy flag into a Triple. The collector turns each emission into
 * snapshots, resolves a target kind and may switch to it through VoiceChatViewModel. Whenever a
 * target resolves, the mode-selected preference is also set, even when no switch happens. Each
 * combine emission re-runs the whole resolution.
 */
package app.nav.graph

import android.util.Log
import app.device.DeviceModel
import app.device.BluetoothBridge.resolveCmei
import app.device.BluetoothBridge.scope
import app.duplex.AgentType
import app.voicechat.VoiceChatViewModel
import com.pd.earbuds2.data.UserPreferences
import com.pd.earbuds2.device.DeviceModeSyncRules
import com.pd.earbuds2.device.ModeResolveRules
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 按当前设备列表解析型号对应的模式（[DeviceModeSyncRules.resolveKind]），
 * 满足 [DeviceModeSyncRules.shouldSwitch] 时切换；解析出模式后记录「已选择模式」。
 */
class DeviceModeSyncCollector(
    private val voiceChatViewModel: VoiceChatViewModel,
    private val userPreferences: UserPreferences,
) : FlowCollector<Triple<List<DeviceModel>, AgentType?, Boolean>> {

    override suspend fun emit(value: Triple<List<DeviceModel>, AgentType?, Boolean>) {
        val (devices, current, busy) = value
        // Each snapshot's CMEI comes from preferredCmei, which chooses between the bridge's value
        // resolved for the MAC address and the device's own field.
        val snapshots = devices.map { device ->
            DeviceModeSyncRules.Snapshot(
                device.macAddress,
                DeviceModeSyncRules.preferredCmei(resolveCmei(device.macAddress), device.cmei),
                device.model,
                device.name,
                device.connectionStatus,
            )
        }
        val target = DeviceModeSyncRules.resolveKind(snapshots)
        // The null check also smart-casts target to non-null for switchAssistantKind.
        if (DeviceModeSyncRules.shouldSwitch(target, current, busy) && target != null) {
            // 日志里带上第一台已连接且可解析的设备的 CMEI
            val cmei = snapshots.firstOrNull {
                it.connectionStatus == 1 && ModeResolveRules.canResolve(it.cmei)
            }?.cmei
            Log.d("DeviceModeSync", "switch $current -> $target cmei=$cmei")
            voiceChatViewModel.switchAssistantKind(target)
        }
        if (target != null) {
            userPreferences.setModeSelected(true)
        }
    }
}

/** 合并设备列表、当前助手类型与语音忙碌状态，交给 [DeviceModeSyncCollector] 处理。 */
suspend fun collectAssistantMode(
    userPreferences: UserPreferences,
    voiceChatViewModel: VoiceChatViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    val deviceFlow = scope as Flow<List<DeviceModel>>
    val assistantKindFlow = userPreferences.assistantKind
    // distinctUntilChanged stops state changes that don't flip the busy flag from re-triggering
    // combine.
    val stateFlow = voiceChatViewModel.state.mapOrLoading().distinctUntilChanged()

    combine(deviceFlow, assistantKindFlow, stateFlow) { stabilizedScope, assistantKind, busy ->
        Triple(stabilizedScope, assistantKind, busy)
    }.collect(DeviceModeSyncCollector(voiceChatViewModel, userPreferences))
}
