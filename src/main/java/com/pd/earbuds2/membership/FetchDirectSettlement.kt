/*
 * Settles a just-created task at its full frozen points, with success set to true.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchDirectSettlement(created: AiTaskData): MembershipApiResponse<PointsSettleData> =
    MembershipApiClient.api.settlePoints(
        PointsSettleBody(created.taskId, created.frozenPoints, true),
    )
