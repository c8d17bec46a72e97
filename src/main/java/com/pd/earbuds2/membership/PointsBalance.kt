/*
 * Immutable points balance snapshot; every field defaults, so PointsBalance() means zero points
 * and available.
 */
package com.pd.earbuds2.membership

data class PointsBalance(
    val available: Int = 0,
    val frozen: Int = 0,
    val expiringSoon: Int = 0,
    val nextExpireAtMillis: Long? = null,
    val pointsAvailable: Boolean = true,
)
