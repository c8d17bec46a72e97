/*
 * Points rule settings whose numeric fields and yearlyGrantMonthly default to nonzero or true, so
 * omitted arguments keep those values.
 */
package com.pd.earbuds2.membership

data class CatalogPointsRules(
    val loginGrantPoints: Int = 1000,
    val loginGrantDays: Int = 30,
    val checkinPoints: Int = 100,
    val checkinBatchDays: Int = 7,
    val trialDays: Int = 90,
    val yearlyGrantMonthly: Boolean = true,
    val yearlyNote: String = "",
    val deductPriority: String = "",
    val billing: List<CatalogBillingRule> = emptyList(),
)
