/*
 * One device entry in the list returned by DeviceBindApi.myDevices; only cmei is non-null,
 * defaulting to empty.
 */
package com.pd.earbuds2.device

data class BoundDeviceData(
    val cmei: String = "",
    val productId: String? = null,
    val modelLabel: String? = null,
    val mac: String? = null,
    val bindStatus: String? = null,
    val onlineStatus: String? = null,
    val ivsDeviceId: String? = null,
    val firmwareVersion: String? = null,
)
