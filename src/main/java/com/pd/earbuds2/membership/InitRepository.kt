/*
 * Calls refresh(3), then loadCatalog(false), so catalog loading starts only after the refresh
 * returns.
 */
package com.pd.earbuds2.membership

import com.pd.earbuds2.membership.MembershipRepository.loadCatalog
import com.pd.earbuds2.membership.MembershipRepository.refresh

suspend fun initRepository() {
    refresh(3)
    loadCatalog(false)
}
