package com.pd.earbuds2.membership

/**
 * 携带业务错误码 `code` 与服务端返回的 `msg`。
 */
class MembershipApiException(
    val code: Int,
    override val message: String,
) : Exception(message)
