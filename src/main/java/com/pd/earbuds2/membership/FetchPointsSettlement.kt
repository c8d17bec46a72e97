/*
 * Settles a task with the caller's actual points and success flag, returning the raw response.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchPointsSettlement(
    taskId: String,
    actualPoints: Int,
    success: Boolean,
): MembershipApiResponse<PointsSettleData> =
    MembershipApiClient.api.settlePoints(PointsSettleBody(taskId, actualPoints, success))
