/*
 * Request body for DeviceBindApi.bind; only cmei is required.
 */
package com.pd.earbuds2.device

data class DeviceBindBody(
    val cmei: String,
    val productId: String? = null,
    val productSecret: String? = null,
    val modelLabel: String? = null,
    val mac: String? = null,
)
