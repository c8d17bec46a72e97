/*
 * Immutable snapshot of a user's membership, using typed state and tier plus check-in, renewal and
 * expiry flags.
 */
package com.pd.earbuds2.membership

/**
 * Defaults give a TRIAL state with tier NONE and no expiry.
 */
data class MembershipStatus(
    val state: MembershipState = MembershipState.TRIAL,
    val tier: MembershipTier = MembershipTier.NONE,
    val memberExpireAtMillis: Long? = null,
    val trialRemainDays: Int = 0,
    val todayCheckedIn: Boolean = false,
    val canCheckIn: Boolean = false,
    val autoRenewEnabled: Boolean = false,
    // 是否曾经是会员
    val everMember: Boolean = false
)
