package com.pd.earbuds2.membership

/**
 * `membership/catalog` 响应里的 `data` 字段。
 */
data class MembershipCatalogData(
    val version: String = "v1",
    val ttlSeconds: Int = 1800,
    val generatedAt: Long? = null,
    val plans: List<CatalogPlanData> = emptyList(),
    val benefits: List<CatalogBenefitRowData> = emptyList(),
    val benefitFootnote: String = "",
    val pointsRules: CatalogPointsRulesData? = null,
)
