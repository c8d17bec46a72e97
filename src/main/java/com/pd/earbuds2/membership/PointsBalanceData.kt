/*
 * Holds the same counts as PointsBalance but has no pointsAvailable flag; all fields default.
 */
package com.pd.earbuds2.membership

data class PointsBalanceData(
    val available: Int = 0,
    val frozen: Int = 0,
    val expiringSoon: Int = 0,
    val nextExpireAt: Long? = null,
)
