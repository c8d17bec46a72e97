package com.pd.earbuds2.device

import android.util.Log
import com.pd.earbuds2.api.ApiUserError
import kotlinx.coroutines.sync.withLock

/**
 * Asks the server whether the device at [mac] (with optional [identityMac]) may be bound.
 * Skipped when [mac] is blank or no user is logged in; check failures are only logged.
 */
internal suspend fun DeviceBindRepository.assertBindableBlock(mac: String, identityMac: String): Result<Unit> {
    val address = mac.trim()
    if (address.isBlank()) {
        return Result.success(Unit)
    }
    if (!initialized || users.accessToken.isBlank()) {
        return Result.success(Unit)
    }
    return opMutex.withLock {
        runCatching<Unit> {
            requireOk {
                DeviceBindApiClient.api.bindCheck(address, identityMac.trim().takeIf { it.isNotBlank() })
            }
        }.recoverCatching<Unit, Unit> { e ->
            val msg = e.message
            if (DeviceBindRules.isBoundToOtherAccount(msg)) {
                Log.w("DeviceBind", "bind-check other-account ignored: $msg")
            } else {
                Log.w("DeviceBind", "bind-check skipped: $msg")
            }
        }.onFailure { ApiUserError.notify("DeviceBind", it, "bind-check") }
    }
}
