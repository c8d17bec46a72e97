/*
 * Request body that asks for a device secret by device number and product.
 */
package com.pd.earbuds2.ivs

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so each key is always serialized.
 */
data class IvsDeviceSecretRequest(
    @SerializedName("deviceNoType")
    val deviceNoType: String,
    @SerializedName("deviceNo")
    val deviceNo: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productKey")
    val productKey: String
)
