/*
 * Request body for a device heartbeat; only cmei is required.
 */
package com.pd.earbuds2.device

data class DeviceHeartbeatBody(
    val cmei: String,
    val firmwareVersion: String? = null,
    val ivsDeviceId: String? = null,
    val event: String? = null,
)
