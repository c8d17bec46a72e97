/*
 * Models purchase outcomes as a sealed hierarchy: waiting for payment, completed, or failed with a
 * message.
 */
package com.pd.earbuds2.membership

sealed interface PurchaseResult {
    data class PendingPayment(
        val orderId: String,
        val payUrl: String,
        val amountFen: Int,
        val grantedPoints: Int
    ) : PurchaseResult

    /**
     * When the caller omits them, paidAtMillis and amountFen default to 0, tier to NONE and period
     * to null.
     */
    data class Success(
        val orderId: String,
        val grantedPoints: Int,
        val balanceAfter: Int,
        val expireAtMillis: Long,
        val paidAtMillis: Long = 0L,
        val amountFen: Int = 0,
        val tier: MembershipTier = MembershipTier.NONE,
        val period: BillingPeriod? = null
    ) : PurchaseResult

    data class Error(val message: String) : PurchaseResult
}
