/*
 * Settle payload for one taskId; without further arguments it reports success with zero actual
 * points.
 */
package com.pd.earbuds2.membership

data class PointsSettleBody(
    val taskId: String,
    val actualPoints: Int = 0,
    val success: Boolean = true,
)
