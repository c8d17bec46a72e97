/*
 * Billing rule value holder; every field defaults to empty or zero, allowing no-argument
 * construction.
 */
package com.pd.earbuds2.membership

data class CatalogBillingRuleData(
    val taskType: String = "",
    val displayName: String = "",
    val unitName: String = "",
    val basePoints: Int = 0,
    val extraPerUnit: Int = 0,
    val maxPoints: Int = 0,
)
