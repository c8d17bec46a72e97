package com.pd.earbuds2.ota

import com.google.gson.annotations.SerializedName

/**
 * FOTA 升级结果上报请求（/ota/device/app/result）
 */
data class OtaResultRequest(
    @SerializedName("deviceId") val deviceId: String = "",
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("newVersion") val newVersion: String,
    @SerializedName("result") val result: Int,
    @SerializedName("reason") val reason: String? = null
)
