/*
 * Loads the membership catalog into _catalogFlow. It first hydrates the local cache and skips the
 * network when that cache is fresh, its version is not "local", and force is false. A fetched
 * catalog is persisted and published as not stale. If the server version differs from the stored
 * catalog_version, the cache is cleared first. On any failure the current catalog is kept, and an
 * empty one is replaced by the built-in fallback.
 */
package com.pd.earbuds2.membership

import android.util.Log
import com.pd.earbuds2.membership.MembershipRepository._catalogFlow
import com.pd.earbuds2.membership.MembershipRepository.clearCatalogCache
import com.pd.earbuds2.membership.MembershipRepository.hydrateCatalogCache
import com.pd.earbuds2.membership.MembershipRepository.initialized
import com.pd.earbuds2.membership.MembershipRepository.isCatalogFresh
import com.pd.earbuds2.membership.MembershipRepository.persistCatalog
import com.pd.earbuds2.membership.MembershipRepository.prefs
import com.pd.earbuds2.membership.MembershipRepository.requireData
import com.pd.earbuds2.membership.MembershipRepository.toDomain
import com.pd.earbuds2.membership.MembershipRepository.users

internal suspend fun loadCatalogBody(force: Boolean) {
    if (!initialized) return
    hydrateCatalogCache()
    val fresh = isCatalogFresh()
    val cached = _catalogFlow.value
    // A cached version of "local" always goes on to a fetch, even when the cache is fresh.
    if (!force && fresh && cached.version != "local") return
    // With no access token no fetch is made, and the hydrated cache stays as it is.
    if (users.accessToken.isBlank()) return
    try {
        val data = requireData { fetchCatalog() }
        val prev = prefs.getString("catalog_version", null)
        // The cache is not cleared when no version was stored before, which is the first load.
        if (prev != null && prev != data.version) {
            Log.d("MembershipRepo", "catalog version $prev -> ${data.version}, drop cache")
            clearCatalogCache()
        }
        persistCatalog(data)
        _catalogFlow.value = data.toDomain(stale = false)
    } catch (t: Throwable) {
        Log.e("MembershipRepo", "catalog load failed, keep local fallback", t)
        if (_catalogFlow.value.plans.isEmpty()) _catalogFlow.value = MembershipPlanCatalog.fallback()
    }
}
