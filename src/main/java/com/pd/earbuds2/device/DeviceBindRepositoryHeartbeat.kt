/*
 * Sends one presence heartbeat for a device serial and returns the outcome as a Result instead of
 * throwing. If the serial is missing, the repository is not initialized or the token is blank,
 * nothing is sent and it returns success. Failures are logged.
 */
package com.pd.earbuds2.device

import android.util.Log

suspend fun DeviceBindRepository.heartbeatBlock(
    cmei: String?,
    firmware: String?,
    ivsDeviceId: String?,
    event: String,
): Result<Unit> {
    val serial = normalizeSerial(cmei) ?: return Result.success(Unit)
    if (!DeviceBindRepository.initialized || DeviceBindRepository.users.accessToken.isBlank()) return Result.success(Unit)
    rememberPresenceMeta(serial, firmware, ivsDeviceId)
    return runCatching {
        requireOk { heartbeatRequest(serial, firmware, ivsDeviceId, event) }
    }.onFailure { error ->
        val alreadyUnbound =
            event == "down" && error.message.orEmpty().contains("not bound", ignoreCase = true)
        if (!alreadyUnbound) {
            Log.e("DeviceBind", "heartbeat failed cmei=$serial event=$event", error)
        } else {
            Log.d("DeviceBind", "down skipped: already unbound $serial")
        }
    }
}
