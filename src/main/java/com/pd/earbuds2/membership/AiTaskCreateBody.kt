/*
 * Request body for creating an AI task; only idempotencyKey and taskType lack defaults.
 */
package com.pd.earbuds2.membership

data class AiTaskCreateBody(
    val taskType: String,
    val estimateId: String? = null,
    val inputUnits: Int = 0,
    val idempotencyKey: String,
)
