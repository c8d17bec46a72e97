/*
 * Fetches membership status as a raw response for callers to unwrap.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchStatus(): MembershipApiResponse<MembershipStatusData> =
    MembershipApiClient.api.membershipStatus()
