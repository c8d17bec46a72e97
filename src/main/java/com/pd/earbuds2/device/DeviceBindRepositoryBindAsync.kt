/*
 * Passes every argument straight to bind and drops the returned Result, so callers never see
 * whether binding failed.
 */
package com.pd.earbuds2.device

/** Runs [bind] and ignores its result. */
internal suspend fun DeviceBindRepository.bindAsyncBlock(
    mac: String,
    name: String,
    cmei: String,
    model: String,
    firmware: String?,
    ivsDeviceId: String?,
    startPresence: Boolean,
) {
    bind(
        mac = mac,
        name = name,
        cmei = cmei,
        model = model,
        firmware = firmware,
        ivsDeviceId = ivsDeviceId,
        startPresence = startPresence,
    )
}
