/*
 * Device and network details sent as the params object inside IvsHeartbeatRequest.
 */
package com.pd.earbuds2.ivs

import com.google.gson.annotations.SerializedName

/**
 * innerIp is a JSON array, every other field, netSpeed included, is serialized as a string, and
 * none may be null.
 */
data class IvsHeartbeatPayload(
    @SerializedName("innerIp")
    val innerIp: List<String>,
    @SerializedName("netSpeed")
    val netSpeed: String,
    @SerializedName("netType")
    val netType: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("sdkVersion")
    val sdkVersion: String,
    @SerializedName("firmwareVersion")
    val firmwareVersion: String,
    @SerializedName("imei")
    val imei: String,
    @SerializedName("cmei")
    val cmei: String,
    @SerializedName("mac")
    val mac: String
)
