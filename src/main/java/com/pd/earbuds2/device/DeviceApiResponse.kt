/*
 * Generic wrapper for every DeviceBindApi reply: a code, an optional message and a typed payload.
 */
package com.pd.earbuds2.device

data class DeviceApiResponse<T>(
    val code: Int = 0,
    val msg: String? = "",
    val data: T? = null,
)
