/*
 * Fetches the first page of points records, asking for 50 per page.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchRecords(): MembershipApiResponse<List<PointsRecordData>> =
    MembershipApiClient.api.pointsRecords(page = 1, size = 50)
