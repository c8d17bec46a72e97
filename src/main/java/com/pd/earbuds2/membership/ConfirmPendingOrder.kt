/*
 * Confirms the order id that purchase stored under pending_order_id, or returns null when none is
 * stored or it is blank.
 */
package com.pd.earbuds2.membership

import com.pd.earbuds2.membership.MembershipRepository.prefs

suspend fun confirmPendingOrder(): PurchaseResult? {
    val orderId = prefs.getString("pending_order_id", null)
    if (orderId.isNullOrBlank()) return null
    return MembershipRepository.confirmOrder(orderId)
}
