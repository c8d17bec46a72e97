/*
 * Models every check-in outcome as one of four cases, so a when over it can be exhaustive.
 */
package com.pd.earbuds2.membership

/**
 * 签到结果
 */
sealed interface CheckInResult {
    data class Success(
        val grantedPoints: Int,
        val balanceAfter: Int,
        val expireAtMillis: Long,
    ) : CheckInResult

    data object AlreadyToday : CheckInResult

    data object TrialEnded : CheckInResult

    data class Error(val message: String) : CheckInResult
}
