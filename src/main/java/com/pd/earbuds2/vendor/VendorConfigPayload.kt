/*
 * Config payload made of two nullable strings, alg and payload.
 */
package com.pd.earbuds2.vendor

data class VendorConfigPayload(
    val alg: String? = "",
    val payload: String? = ""
)
