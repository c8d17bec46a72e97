/*
 * Holds whether auto-renew is enabled and an optional next deduction time as a Long.
 */
package com.pd.earbuds2.membership

data class AutoRenewData(
    val enabled: Boolean = false,
    val nextDeductAt: Long? = null,
)
