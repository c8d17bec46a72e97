package com.pd.earbuds2.ota

import com.google.gson.annotations.SerializedName

/**
 * 上报结果接口响应
 */
data class OtaResultResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String
)
