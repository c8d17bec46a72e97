/*
 * Fetches the membership catalog as a raw response for requireData to unwrap.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchCatalog(): MembershipApiResponse<MembershipCatalogData> =
    MembershipApiClient.api.membershipCatalog()
