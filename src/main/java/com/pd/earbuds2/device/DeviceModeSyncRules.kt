/*
 * Pure decisions for syncing the assistant mode with the earbuds: which serial to use, which agent
 * type a device list implies, and whether to switch now.
 */
package com.pd.earbuds2.device

import app.duplex.AgentType

object DeviceModeSyncRules {

    data class Snapshot(
        val macAddress: String,
        val cmei: String,
        val model: String = "",
        val name: String = "",
        /** 1 表示已连接 */
        val connectionStatus: Int,
    )

    /** 优先扫描到的设备串号，本地绑定缓存兜底。 */
    fun preferredCmei(bleCached: String, persisted: String = "", bound: String = ""): String {
        /**
         * Each source is trimmed and used only if not blank, so bleCached " " with persisted "A1 "
         * gives "A1"; all blank gives "".
         */
        var cmei = bleCached.trim()
        if (cmei.isBlank()) cmei = persisted.trim()
        if (cmei.isBlank()) cmei = bound.trim()
        return cmei
    }

    /** 取首个已连接且可识别的设备来识别助手模式；没有这样的设备时返回 null。 */
    fun resolveKind(devices: List<Snapshot>): AgentType? {
        val connected = devices.firstOrNull {
            it.connectionStatus == 1 && ModeResolveRules.canResolve(it.cmei)
        } ?: return null
        return ModeResolveRules.resolveAssistantKind(
            model = connected.model,
            cmei = connected.cmei,
            deviceName = connected.name,
        )
    }

    /** 有目标模式、不在对话中且与当前模式不同时才切换。 */
    fun shouldSwitch(
        target: AgentType?,
        current: AgentType?,
        chatActive: Boolean,
    ): Boolean {
        // An active chat blocks any switch even when the target differs from the current mode.
        if (chatActive) return false
        if (target == null) return false
        return target != current
    }
}
