/*
 * Fetches an order by id from the same endpoint as fetchConfirmedOrder.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchOrderStatus(orderId: String): MembershipApiResponse<OrderData> =
    MembershipApiClient.api.membershipOrder(orderId)
