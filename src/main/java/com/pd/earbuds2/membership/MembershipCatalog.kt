/*
 * Holds plans, benefit comparison rows and points rules. A default instance has version "local", a
 * 1800-second TTL and fromCache set to true.
 */
package com.pd.earbuds2.membership

data class MembershipCatalog(
    val version: String = "local",
    val ttlSeconds: Int = 1800,
    val generatedAt: Long? = null,
    val fromCache: Boolean = true,
    val plans: List<MembershipPlan> = emptyList(),
    val benefits: List<BenefitCompareRow> = emptyList(),
    val benefitFootnote: String = "",
    val pointsRules: CatalogPointsRules = CatalogPointsRules(),
)
