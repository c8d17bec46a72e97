/*
 * Envelope for a device-secret reply, wrapping status fields around IvsDeviceSecretData.
 */
package com.pd.earbuds2.ivs

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, including the nested data.
 */
data class IvsDeviceSecretResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: IvsDeviceSecretData?
)
