/*
 * Reply envelope; data stays null when the server sends none.
 */
package com.pd.earbuds2.profile

data class UserProfileApiResponse<T>(
    val code: Int = 0,
    val msg: String? = "",
    val data: T? = null,
)
