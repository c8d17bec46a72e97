/*
 * Sends the auto-renew flag to the server and returns the raw response.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchSetAutoRenew(enabled: Boolean): MembershipApiResponse<AutoRenewData> =
    MembershipApiClient.api.setAutoRenew(AutoRenewBody(enabled))
