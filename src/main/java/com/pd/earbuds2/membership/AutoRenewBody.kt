/*
 * Carries the requested on or off state for auto-renewal, with no default.
 */
package com.pd.earbuds2.membership

data class AutoRenewBody(
    val enabled: Boolean,
)
