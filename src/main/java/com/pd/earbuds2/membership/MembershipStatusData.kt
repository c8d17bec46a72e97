/*
 * Raw membership status, with state and tier as plain strings plus a permissions list.
 */
package com.pd.earbuds2.membership

/**
 * Defaults are an empty state string and a null tier.
 */
data class MembershipStatusData(
    val state: String = "",
    val tier: String? = null,
    val expireAt: Long? = null,
    val trialRemainDays: Int = 0,
    val todayCheckedIn: Boolean = false,
    val autoRenewEnabled: Boolean = false,
    val permissions: List<String> = emptyList()
)
