/*
 * Fetches one membership order by id and returns the raw response.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchConfirmedOrder(orderId: String): MembershipApiResponse<OrderData> =
    MembershipApiClient.api.membershipOrder(orderId)
