/*
 * Gson model for the data object of a device-secret response.
 */
package com.pd.earbuds2.ivs

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable, so callers must null-check each one.
 */
data class IvsDeviceSecretData(
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("deviceNo")
    val deviceNo: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("deviceSecret")
    val deviceSecret: String?
)
