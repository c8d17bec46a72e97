/*
 * Carries a task type and an input unit count; the unit count defaults to zero.
 */
package com.pd.earbuds2.membership

data class AiTaskEstimateBody(
    val taskType: String,
    val inputUnits: Int = 0,
)
