package com.pd.earbuds2.membership

/**
 * 会员相关接口统一的 `code / msg / data` 响应结构。
 */
data class MembershipApiResponse<T>(
    val code: Int = 0,
    val msg: String? = "",
    val data: T? = null,
)
