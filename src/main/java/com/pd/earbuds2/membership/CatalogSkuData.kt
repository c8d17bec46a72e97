/*
 * Describes one catalog SKU: its period, price in fen, optional first-month price and granted
 * points.
 */
package com.pd.earbuds2.membership

data class CatalogSkuData(
    val skuCode: String = "",
    val period: String = "",
    val priceFen: Int = 0,
    /** 首月价格（分），可为空 */
    val firstMonthFen: Int? = null,
    val grantPoints: Int = 0,
    val dailyAveragePoints: Int = 0,
    val priceVersion: String = "v1",
)
