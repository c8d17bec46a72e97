package com.pd.earbuds2.membership

/** 下单请求：tier + period + idempotencyKey。 */
data class MembershipOrderBody(
    val tier: String,
    val period: String,
    val autoRenew: Boolean = false,
    val idempotencyKey: String,
)
