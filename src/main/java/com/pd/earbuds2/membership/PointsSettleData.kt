/*
 * Holds a points balance and a refunded-points count, both defaulting to zero.
 */
package com.pd.earbuds2.membership

internal data class PointsSettleData(
    val balanceAfter: Int = 0,
    val refundedPoints: Int = 0
)
