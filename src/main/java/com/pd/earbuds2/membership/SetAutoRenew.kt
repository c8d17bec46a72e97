/*
 * Sends the auto-renew setting and refreshes status on success, returning true. It returns false
 * when not initialized or on any failure, which is reported through ApiUserError.notify.
 */
package com.pd.earbuds2.membership

import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.membership.MembershipRepository.initialized
import com.pd.earbuds2.membership.MembershipRepository.refresh
import com.pd.earbuds2.membership.MembershipRepository.requireData

suspend fun setAutoRenew(enabled: Boolean): Boolean {
    if (!initialized) return false
    return try {
        requireData { fetchSetAutoRenew(enabled) }
        refresh()
        true
    } catch (t: Throwable) {
        ApiUserError.notify("MembershipRepo", t, "setAutoRenew")
        false
    }
}
