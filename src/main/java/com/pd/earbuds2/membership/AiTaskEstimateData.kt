/*
 * Holds estimated and maximum points, an availability flag and an optional insufficientReason
 * string.
 */
package com.pd.earbuds2.membership

data class AiTaskEstimateData(
    val estimatePoints: Int = 0,
    val maxPoints: Int = 0,
    val available: Boolean = false,
    val insufficientReason: String? = null,
)
