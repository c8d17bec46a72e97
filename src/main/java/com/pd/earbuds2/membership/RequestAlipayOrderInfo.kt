/*
 * Returns the Alipay order info string, or fails with a code-0 MembershipApiException when it is
 * null or blank.
 */
package com.pd.earbuds2.membership

import com.pd.earbuds2.membership.MembershipRepository.requireData

suspend fun requestAlipayOrderInfo(orderId: String): Result<String> = runCatching {
    val info = requireData { fetchAlipayOrder(orderId) }.orderInfo
    if (info.isNullOrBlank()) {
        throw MembershipApiException(0, "未返回支付参数")
    }
    info
}
