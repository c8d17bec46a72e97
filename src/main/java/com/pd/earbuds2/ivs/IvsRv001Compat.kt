/*
 * Derives the device number that IVS calls use from the earbuds' firmware CMEI and picks which
 * CMEI goes into heartbeats. resolveDeviceIdentifier accepts a CMEI only if it is non-blank, is
 * not the fixed failure text and does not look MAC-derived. In any other case it returns null, so
 * no identifier is produced. When a CMEI is accepted, it serves as both deviceNo and
 * heartbeatCmei.
 */
package com.pd.earbuds2.ivs

import com.pd.earbuds2.bluetooth.BluetoothManager
import java.util.Locale

/** IVS 设备标识（CMEI）解析。 */
object IvsRv001Compat {

    data class DeviceIdentifier(
        val deviceNo: String,
        val deviceNoType: String,
        val heartbeatCmei: String,
    )

    /**
     * 使用固件 CMEI 作为设备号；CMEI 无效或由 MAC 派生时返回 null。
     */
    fun resolveDeviceIdentifier(
        deviceInfo: BluetoothManager.DeviceInfo,
        macAddress: String,
        product: IvsConfig.ProductCredentials,
    ): DeviceIdentifier? {
        val cmeiIdentifier = validCmei(deviceInfo.cmei)
            ?.takeUnless { isMacDerivedDeviceNo(it, macAddress) }
            ?: return null
        return DeviceIdentifier(
            deviceNo = cmeiIdentifier,
            deviceNoType = "CMEI",
            heartbeatCmei = cmeiIdentifier,
        )
    }

    /** 心跳 CMEI：`deviceNo` 为空白时回退会话中的 `heartbeatCmei`。 */
    fun heartbeatCmeiForSession(session: IvsPreferences.StoredSession): String {
        return if (session.deviceNo.isBlank()) {
            session.heartbeatCmei
        } else {
            session.deviceNo
        }
    }

    fun apiDeviceNo(session: IvsPreferences.StoredSession): String = session.deviceNo

    private fun validCmei(cmei: String?): String? {
        // Rejects null, blank input and the fixed placeholder text that stands for a failed read.
        if (cmei == null || cmei.isBlank() || cmei == "读取失败") return null
        return cmei
    }

    fun isMacDerivedDeviceNo(deviceNo: String, macAddress: String): Boolean {
        val normalizedDevice = deviceNo.trim().uppercase(Locale.ROOT)
        val normalizedMac = macAddress
            .replace(":", "")
            .uppercase(Locale.ROOT)
        if (normalizedDevice == normalizedMac) return true
        // Any 12-character hex string counts as MAC-derived, even when it differs from macAddress;
        // e.g. " a1b2c3d4e5f6 " becomes "A1B2C3D4E5F6" and returns true, while a 15-digit CMEI
        // returns false unless it equals the MAC.
        return normalizedDevice.length == 12 && normalizedDevice.all {
            it.isDigit() || it in 'A'..'F'
        }
    }
}
