/*
 * Orders catalog SKUs by ascending priceVersion; SkuCodeThenComparator can break its ties.
 */
package com.pd.earbuds2.membership

class PriceVersionComparator : Comparator<CatalogSkuData> {
    override fun compare(a: CatalogSkuData, b: CatalogSkuData): Int {
        return compareValues(a.priceVersion, b.priceVersion)
    }
}
