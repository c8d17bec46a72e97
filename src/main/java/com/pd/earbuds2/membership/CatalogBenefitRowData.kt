/*
 * Has the same fields as BenefitCompareRow, but every field defaults to an empty string.
 */
package com.pd.earbuds2.membership

data class CatalogBenefitRowData(
    val feature: String = "",
    val label: String = "",
    val light: String = "",
    val enjoy: String = "",
    val premium: String = "",
)
