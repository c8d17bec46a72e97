/*
 * Wraps a primary SKU comparator and breaks its ties by skuCode, so SKUs with equal priceVersion
 * are ordered by code.
 */
package com.pd.earbuds2.membership

class SkuCodeThenComparator(private val primary: Comparator<CatalogSkuData>) : Comparator<CatalogSkuData> {
    override fun compare(a: CatalogSkuData, b: CatalogSkuData): Int {
        val c = primary.compare(a, b)
        return if (c != 0) c else compareValues(a.skuCode, b.skuCode)
    }
}
