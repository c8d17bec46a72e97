package com.pd.earbuds2.membership

/**
 * 签到返回的数据载荷
 */
data class CheckInData(
    val batchId: String = "",
    val grantedPoints: Int = 0,
    val balanceAfter: Int = 0,
    val expireAt: Long? = null,
)
