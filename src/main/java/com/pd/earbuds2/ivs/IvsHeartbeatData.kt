/*
 * Gson model of a heartbeat reply's data: a device id and a time string.
 */
package com.pd.earbuds2.ivs

import com.google.gson.annotations.SerializedName

data class IvsHeartbeatData(
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("protocolTypeTime")
    val protocolTypeTime: String?
)
