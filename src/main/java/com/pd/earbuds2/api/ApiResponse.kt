/*
 * Generic reply envelope holding a message, a numeric code and an optional payload.
 */
package com.pd.earbuds2.api

data class ApiResponse<T>(
    val msg: String,
    val code: Int,
    val data: T? = null
)
