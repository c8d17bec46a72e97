/*
 * Plan value holder with a SKU list; every field defaults to empty or zero.
 */
package com.pd.earbuds2.membership

data class CatalogPlanData(
    val tier: String = "",
    val displayName: String = "",
    val positioning: String = "",
    val checkinPoints: Int = 0,
    val skus: List<CatalogSkuData> = emptyList(),
)
