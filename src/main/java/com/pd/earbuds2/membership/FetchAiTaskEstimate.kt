/*
 * Posts a task type and input unit count to the AI task estimate endpoint.
 */
package com.pd.earbuds2.membership

internal suspend fun fetchAiTaskEstimate(taskType: String, inputUnits: Int): MembershipApiResponse<AiTaskEstimateData> =
    MembershipApiClient.api.estimateAiTask(AiTaskEstimateBody(taskType, inputUnits))
