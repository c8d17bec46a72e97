package com.pd.earbuds2.membership

/** 单档套餐展示数据。 */
data class MembershipPlan(
    val tier: MembershipTier,
    /** 展示用名字。 */
    val displayName: String = "",
    val positioning: String = "",   // 文案
    val positioningRes: Int,        // 文案资源 id
    // 单月售价（分）。
    val monthlyPriceFen: Int,
    // 连续包月单期售价（分）。0 = 该档位不售卖。
    val continuousPriceFen: Int,
    // 年付售价（分）。0 = 不可选。
    val yearlyPriceFen: Int,
    // 连续包月首月优惠价（分）。
    val continuousFirstMonthFen: Int? = null,
    val monthlyPoints: Int,             // 月均积分
    val dailyAveragePoints: Int,        // 日均积分
    val checkinPoints: Int = 0,         // 签到积分
)
