package com.pd.earbuds2.ivs

import com.google.gson.annotations.SerializedName

/**
 * 하트비트 요청의 JSON 응답 래퍼.
 * 모든 필드는 null 허용.
 */
data class IvsHeartbeatResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("success") val success: Boolean?,
    @SerializedName("data") val data: IvsHeartbeatData?,
)
