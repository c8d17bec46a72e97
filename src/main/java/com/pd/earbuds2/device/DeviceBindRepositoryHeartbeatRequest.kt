/*
 * Builds the heartbeat body and posts it. A blank firmware version or IVS id is sent as null.
 */
package com.pd.earbuds2.device

internal suspend fun heartbeatRequest(serial: String, firmware: String?, ivsDeviceId: String?, event: String) =
    DeviceBindApiClient.api.heartbeat(
        DeviceHeartbeatBody(
            cmei = serial,
            firmwareVersion = firmware?.takeIf { it.isNotBlank() },
            ivsDeviceId = ivsDeviceId?.takeIf { it.isNotBlank() },
            event = event,
        ),
    )
