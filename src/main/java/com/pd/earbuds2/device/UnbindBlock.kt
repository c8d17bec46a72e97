package com.pd.earbuds2.device

import android.util.Log
import com.pd.earbuds2.api.ApiUserError
import kotlinx.coroutines.sync.withLock

/**
 * 先清理本地绑定并记为待解绑；已初始化且已登录时再请求服务端解绑。
 * 可忽略的解绑错误只记日志，其余错误移出待解绑并提示用户。
 */
suspend fun DeviceBindRepository.unbindBlock(cmei: String, mac: String): Result<Unit> {
    // With no usable serial from the cmei or the MAC there is nothing to unbind, so success is
    // reported.
    val serial = normalizeSerial(cmei) ?: cmeiForMac(mac) ?: return Result.success(Unit)
    stopPresenceJob(serial)
    forgetBinding(mac, serial)
    pendingUnbind.add(serial)
    // Before init or without an access token, the serial stays pending and success is returned.
    if (!initialized || users.accessToken.isNullOrBlank()) return Result.success(Unit)
    return opMutex.withLock {
        val result = runCatching { requireOk { DeviceBindApiClient.api.unbind(serial) } }
        result.exceptionOrNull()?.let { e ->
            val detail = e.message.orEmpty()
            if (DeviceBindRules.shouldIgnoreUnbindError(detail)) {
                Log.d("DeviceBind", "unbind skipped: $detail $serial")
            } else {
                pendingUnbind.remove(serial)
                ApiUserError.notify("DeviceBind", e, "unbind")
            }
        }
        // An ignorable error is still returned as a failure, but its serial stays pending instead
        // of being removed.
        result
    }
}
