/*
 * Turns an order id into a PurchaseResult by querying the server order and branching on its
 * status. Paid orders clear the pending id and refresh repository state, then build Success from
 * the order plus the refreshed balance and status flows. Refunded or cancelled orders, and orders
 * past their pay deadline, clear the pending id and return Error. Any other status returns
 * PendingPayment. Null means the repository is not initialized, the id is blank, or the query
 * threw.
 */
package com.pd.earbuds2.membership

import android.util.Log
import com.pd.earbuds2.membership.MembershipRepository._balanceFlow
import com.pd.earbuds2.membership.MembershipRepository._statusFlow
import com.pd.earbuds2.membership.MembershipRepository.clearPendingOrder
import com.pd.earbuds2.membership.MembershipRepository.initialized
import com.pd.earbuds2.membership.MembershipRepository.refresh
import com.pd.earbuds2.membership.MembershipRepository.requireData

/** 待支付返回 [PurchaseResult.PendingPayment]。 */
suspend fun confirmOrder(orderId: String): PurchaseResult? {
    if (!initialized || orderId.isBlank()) return null
    val order = try {
        requireData { fetchConfirmedOrder(orderId) }
    } catch (t: Throwable) {
        Log.e("MembershipRepo", "query order failed", t)
        return null
    }
    // Status is lowercased, so "PAID" also takes the paid branch, which falls through to the code
    // after this when.
    when (order.status.lowercase()) {
        "paid" -> Unit
        "refunded", "cancelled" -> {
            clearPendingOrder()
            val msg = when {
                order.status.equals("refunded", ignoreCase = true) -> "订单已退款"
                else -> "订单已取消"
            }
            return PurchaseResult.Error(msg)
        }
        else -> {
            val expireMs = order.expirePayAt
            // The range 1 until now skips 0 and negatives, so an expirePayAt of 0 never counts as
            // expired; with now at 5000, an expirePayAt of 4000 does.
            if (expireMs != null && expireMs in 1 until System.currentTimeMillis()) {
                Log.e("MembershipRepo", "order expired orderId=$orderId expirePayAt=${order.expirePayAt}")
                clearPendingOrder()
                return PurchaseResult.Error("订单已超时，请重新下单")
            }
            return PurchaseResult.PendingPayment(
                orderId = order.orderId,
                payUrl = order.payUrl.orEmpty(),
                amountFen = order.amountFen,
                grantedPoints = order.grantedPoints,
            )
        }
    }
    clearPendingOrder()
    // The refresh runs before _balanceFlow is read, so balanceAfter comes from the refreshed
    // value.
    refresh()
    val point = _balanceFlow.value.available
    // Expiry falls back from the order to the cached member expiry, then to 0L.
    val expireAt = order.expireAt ?: _statusFlow.value.memberExpireAtMillis ?: 0L
    val paidAt = order.paidAt ?: 0L
    val tier = membershipTierFromApi(order.tier)
    val period = billingPeriodFromApi(order.period)
    return PurchaseResult.Success(
        orderId = order.orderId,
        grantedPoints = order.grantedPoints ,
        balanceAfter = point,
        expireAtMillis = expireAt,
        paidAtMillis = paidAt,
        amountFen = order.amountFen,
        tier = tier,
        period = period,
    )
}
