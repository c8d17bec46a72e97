/*
 * Creates an AI billing task for a type and unit count. Each call sends a new random UUID as the
 * idempotency key, so two calls never share a key.
 */
package com.pd.earbuds2.membership

import java.util.UUID

internal suspend fun fetchCreatedAiTask(taskType: String, inputUnits: Int): MembershipApiResponse<AiTaskData> {
    val idem = UUID.randomUUID().toString()
    return MembershipApiClient.api.createAiTask(
        AiTaskCreateBody(
            taskType = taskType,
            inputUnits = inputUnits,
            idempotencyKey = idem,
        ),
    )
}
