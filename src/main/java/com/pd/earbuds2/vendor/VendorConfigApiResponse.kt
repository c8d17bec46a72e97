/*
 * Generic response envelope: a code, an optional message and nullable data.
 */
package com.pd.earbuds2.vendor

data class VendorConfigApiResponse<T>(
    val code: Int = 0,
    val msg: String? = "",
    val data: T? = null
)
