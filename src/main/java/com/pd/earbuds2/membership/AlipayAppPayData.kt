/*
 * Holds the order info string for an Alipay app payment, which defaults to empty.
 */
package com.pd.earbuds2.membership

data class AlipayAppPayData(
    val orderInfo: String = "",
)
