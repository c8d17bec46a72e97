/*
 * Picks the assistant type from the earbud CMEI: a trimmed CMEI starting with either prefix yields
 * LINGXI, while anything else, including blank input, yields LINGCE.
 */
package com.pd.earbuds2.device

import app.duplex.AgentType

// 模式解析规则。
// 根据耳机 CMEI 前缀决定使用灵犀还是灵策。
object ModeResolveRules {
    const val CMEI_PREFIX_PD88_A21 = "11113513"
    const val CMEI_PREFIX_PD88_A11 = "11113514"

    fun canResolve(
        cmei: String,
        model: String = "",
        deviceName: String = "",
    ): Boolean {
        // A CMEI made only of whitespace trims to empty, so it counts as unresolvable.
        return cmei.trim().isNotEmpty()
    }

    fun isLingxiIdentity(
        model: String,
        cmei: String,
        deviceName: String = "",
    ): Boolean {
        val normalizedCmei = cmei.trim()
        if (normalizedCmei.isEmpty()) return false
        return normalizedCmei.startsWith(CMEI_PREFIX_PD88_A11) ||
            normalizedCmei.startsWith(CMEI_PREFIX_PD88_A21)
    }

    fun resolveAssistantKind(
        model: String,
        cmei: String,
        deviceName: String = "",
    ): AgentType {
        // The result depends on the CMEI alone; for example, "11113514xyz" gives LINGXI.
        return if (isLingxiIdentity(model, cmei, deviceName)) {
            AgentType.LINGXI
        } else {
            AgentType.LINGCE
        }
    }
}
