/*
 * Suspends on refresh, passing the caller's retry count through unchanged.
 */
package com.pd.earbuds2.membership

import com.pd.earbuds2.membership.MembershipRepository.refresh

suspend fun refreshAsync(retries: Int) {
    refresh(retries)
}
