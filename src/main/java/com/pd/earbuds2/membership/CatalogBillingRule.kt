/*
 * Holds a task type's display and unit names with its base, per-unit extra and maximum points;
 * every field is required.
 */
package com.pd.earbuds2.membership

data class CatalogBillingRule(
    val taskType: String,
    val displayName: String,
    val unitName: String,
    val basePoints: Int,
    val extraPerUnit: Int,
    val maxPoints: Int,
)
