package com.pd.earbuds2.membership

/**
 * 卡面积分发放规则
 */
data class CatalogPointsRulesData(
    val loginGrantPoints: Int = 1000,
    val loginGrantDays: Int = 30,
    val checkinPoints: Int = 100,
    val checkinBatchDays: Int = 7,
    val trialDays: Int = 90,
    val yearlyGrantMonthly: Boolean = true,
    val yearlyBatchDays: Int = 90,
    val memberGrantBatchDays: Int = 90,
    val yearlyNote: String = "",
    val deductPriority: String = "",
    val billing: List<CatalogBillingRuleData> = emptyList(),
)
