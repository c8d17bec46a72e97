/*
 * Heartbeat body that pairs a device's id and secret with product identifiers and a nested
 * IvsHeartbeatPayload.
 */
package com.pd.earbuds2.ivs

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so each key is always serialized.
 */
data class IvsHeartbeatRequest(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("deviceSecret")
    val deviceSecret: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productKey")
    val productKey: String,
    @SerializedName("params")
    val params: IvsHeartbeatPayload
)
