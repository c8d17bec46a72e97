/*
 * Builds an order request from the plan tier and billing period, both mapped through apiValue,
 * with a fresh UUID idempotency key on each call.
 */
package com.pd.earbuds2.membership

import com.pd.earbuds2.membership.MembershipRepository.apiValue
import java.util.UUID

internal suspend fun fetchPurchaseOrder(
    plan: MembershipPlan,
    period: BillingPeriod,
    autoRenew: Boolean,
): MembershipApiResponse<OrderData> {
    val tier = apiValue(plan.tier)
    val billingPeriod = apiValue(period)
    // A subscription is requested only for CONTINUOUS; autoRenew true with any other period sends
    // false.
    val subscribe = (autoRenew && period === BillingPeriod.CONTINUOUS)
    val idem = UUID.randomUUID().toString()
    return MembershipApiClient.api.createOrder(
        MembershipOrderBody(tier, billingPeriod, subscribe, idem),
    )
}
