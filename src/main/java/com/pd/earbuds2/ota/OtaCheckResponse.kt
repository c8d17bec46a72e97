package com.pd.earbuds2.ota

import com.google.gson.annotations.SerializedName

/**
 * OTA 检查更新响应
 */
data class OtaCheckResponse(
    @SerializedName("resCode") val resCode: String,
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String? = null,
    @SerializedName("queryCycle") val queryCycle: String? = null,
    @SerializedName("data") val data: OtaUpdateData? = null
)
