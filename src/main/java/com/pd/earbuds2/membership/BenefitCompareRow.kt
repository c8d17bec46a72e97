/*
 * One comparison row holding a feature key, a label, and the light, enjoy and premium values; only
 * feature has a default.
 */
package com.pd.earbuds2.membership

data class BenefitCompareRow(
    val feature: String = "",
    val label: String,
    val light: String,
    val enjoy: String,
    val premium: String,
)
