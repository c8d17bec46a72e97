/*
 * Requests Alipay app-pay data for an order id and returns the raw response.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchAlipayOrder(orderId: String): MembershipApiResponse<AlipayAppPayData> =
    MembershipApiClient.api.alipayAppPay(orderId)
