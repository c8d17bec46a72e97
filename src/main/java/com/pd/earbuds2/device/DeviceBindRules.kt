/*
 * Classifies raw server error text from device binding by substring matching. A null message
 * counts as empty and matches nothing.
 */
package com.pd.earbuds2.device

object DeviceBindRules {

    /** 服务端错误信息是否表示设备已绑定到其他账号。 */
    fun isBoundToOtherAccount(raw: String?): Boolean {
        val lowered = raw.orEmpty()
        // English phrases match regardless of case; the Chinese phrases match only exactly.
        return  lowered.contains("device bound to another account", ignoreCase = true) ||
                lowered.contains("已绑定其他账号") ||
                lowered.contains("已绑定到其他账号")
    }

    /** 解绑时可忽略的错误：设备未绑定或不是本人的设备。 */
    fun shouldIgnoreUnbindError(raw: String?): Boolean {
        val lowered = raw.orEmpty()
        return  lowered.contains("device not bound", ignoreCase = true) ||
                lowered.contains("can only unbind own device", ignoreCase = true) ||
                lowered.contains("只能解绑自己")
    }
}
