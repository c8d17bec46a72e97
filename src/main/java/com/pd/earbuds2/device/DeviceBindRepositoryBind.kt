/*
 * Binds a device serial to the logged-in account by calling the bind API under opMutex, then
 * updates local binding state and can start presence reporting. Serial and login checks run before
 * the lock, and any failure inside the lock is reported through ApiUserError and returned as the
 * Result's failure.
 */
package com.pd.earbuds2.device

import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.ivs.IvsConfig
import kotlinx.coroutines.sync.withLock

/**
 * Binds [cmei] to the account. If [startPresence], sends first heartbeat `up` and starts presence loop.
 */
internal suspend fun DeviceBindRepository.bindBlock(
    mac: String,
    name: String,
    cmei: String,
    model: String,
    firmware: String?,
    ivsDeviceId: String?,
    startPresence: Boolean,
): Result<Unit> {
    // A null normalized serial fails with code 0 before the login check or any network call.
    val serial = normalizeSerial(cmei) ?: return Result.failure(DeviceBindException(0, "未获取设备凭证"))
    if (!initialized || users.accessToken.isBlank()) {
        return Result.failure(DeviceBindException(0, "请先登录"))
    }
    // Blank productId and productKey are sent as null; the label falls back to name, then to
    // model.
    val creds = IvsConfig.resolveProduct(model, name)
    return opMutex.withLock {
        runCatching {
            // If requireOk throws, the lines after it are skipped, so pendingUnbind and the
            // remembered binding change only after the server accepts the bind.
            requireOk {
                DeviceBindApiClient.api.bind(
                    DeviceBindBody(
                        serial,
                        creds.productId.takeIf { it.isNotBlank() },
                        creds.productKey.takeIf { it.isNotBlank() },
                        creds.modelLabel.ifBlank { name }.ifBlank { model },
                        mac.takeIf { it.isNotBlank() },
                    ),
                )
            }
            // 绑定成功：清除该设备的待解绑记录
            pendingUnbind.remove(serial)
            rememberBinding(mac, serial)
            if (startPresence) {
                // A failed first heartbeat does not stop the presence loop
                runCatching {
                    heartbeat(serial, firmware, ivsDeviceId, "up")
                }
                startPresenceLoop(serial, firmware, ivsDeviceId)
            }
        }.onFailure { ApiUserError.notify("DeviceBind", it, "bind") }
    }
}
