/*
 * Fetches the current points balance as a raw, unchecked API response.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchBalance(): MembershipApiResponse<PointsBalanceData> =
    MembershipApiClient.api.pointsBalance()
