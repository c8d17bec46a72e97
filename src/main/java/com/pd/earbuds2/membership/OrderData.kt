/*
 * Payment order record with its id, status, optional pay URL, integer amount, granted points,
 * tier, period, SKU, channel and nullable timestamps.
 */
package com.pd.earbuds2.membership

data class OrderData(
    val orderId: String = "",
    val status: String = "",
    val payUrl: String? = null,
    val amountFen: Int = 0,
    val grantedPoints: Int = 0,
    val effectiveAt: Long? = null,
    val expireAt: Long? = null,
    val tier: String? = null,
    val period: String? = null,
    val skuCode: String? = null,
    val channel: String? = null,
    val paidAt: Long? = null,
    val expirePayAt: Long? = null
)
