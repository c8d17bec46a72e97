/*
 * Creates a membership order and returns it as PendingPayment, once initialization and a non-blank
 * access token are confirmed. The chosen billing period and the new order id are saved to prefs.
 * The id goes under pending_order_id, where confirmPendingOrder reads it later. Any failure
 * becomes an Error carrying the message from ApiUserError.notify.
 */
package com.pd.earbuds2.membership

import android.util.Log
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.membership.MembershipRepository.initialized
import com.pd.earbuds2.membership.MembershipRepository.prefs
import com.pd.earbuds2.membership.MembershipRepository.requireData
import com.pd.earbuds2.membership.MembershipRepository.users

suspend fun purchase(
    period: BillingPeriod,
    plan: MembershipPlan,
    autoRenew: Boolean,
): PurchaseResult {
    if (!initialized) {
        Log.e("MembershipRepo", "purchase skipped: not initialized")
        return PurchaseResult.Error(ApiUserError.present("not initialized"))
    }
    if (users.accessToken.isBlank()) return PurchaseResult.Error("请先登录后再购买会员")
    return try {
        val order = requireData { fetchPurchaseOrder(plan, period, autoRenew) }
        // apply() updates the in-memory prefs at once and writes to disk in the background.
        prefs.edit()
            .putString("last_billing_period", period.name)
            .putString("pending_order_id", order.orderId)
            .apply()
        PurchaseResult.PendingPayment(
            orderId = order.orderId,
            payUrl = order.payUrl ?: "",
            amountFen = order.amountFen,
            grantedPoints = order.grantedPoints,
        )
    } catch (t: Throwable) {
        PurchaseResult.Error(ApiUserError.notify("MembershipRepo", t, "purchase"))
    }
}
