/*
 * Holds the built-in plan list, looks plans up by tier, and wraps the list as a local catalog
 * through fallback. Check-in points are kept twice: once on each plan and again in
 * checkinPointsOf, so both must change together.
 */
package com.pd.earbuds2.membership

import com.pd.earbuds2.R

object MembershipPlanCatalog {
    /**
     * dailyAveragePoints is monthlyPoints / 30 rounded: 3500/30 ≈ 116.7 → 117, 10000/30 ≈ 333.3 →
     * 333, 25000/30 ≈ 833.3 → 833. displayName and continuousFirstMonthFen are left at their
     * defaults.
     */
    val plans = listOf(
        MembershipPlan(
            tier = MembershipTier.LIGHT,
            positioningRes = R.string.membership_plan_pos_light,
            monthlyPriceFen = 2900,
            continuousPriceFen = 2300,
            yearlyPriceFen = 23900,
            monthlyPoints = 3500,
            dailyAveragePoints = 117,
            checkinPoints = 150,
        ),
        MembershipPlan(
            tier = MembershipTier.ENJOY,
            positioningRes = R.string.membership_plan_pos_enjoy,
            monthlyPriceFen = 6900,
            continuousPriceFen = 5500,
            yearlyPriceFen = 56900,
            monthlyPoints = 10000,
            dailyAveragePoints = 333,
            checkinPoints = 180,
        ),
        MembershipPlan(
            tier = MembershipTier.PREMIUM,
            positioningRes = R.string.membership_plan_pos_premium,
            monthlyPriceFen = 14900,
            continuousPriceFen = 11900,
            yearlyPriceFen = 119900,
            monthlyPoints = 25000,
            dailyAveragePoints = 833,
            checkinPoints = 200,
        ),
    )

    /**
     * NONE yields null, since no plan here has that tier. If tiers were duplicated, the first in
     * list order would win.
     */
    fun byTier(tier: MembershipTier): MembershipPlan? = plans.firstOrNull { it.tier == tier }

    /**
     * Serves the local plans, marked fromCache with version "local".
     */
    fun fallback(): MembershipCatalog =
        MembershipCatalog(
            version = "local",
            ttlSeconds = 1800,
            fromCache = true,
            plans = plans,
            pointsRules = CatalogPointsRules(),
        )

    /**
     * Unlike byTier, this also covers NONE, returning 100 for users without a plan.
     */
    fun checkinPointsOf(tier: MembershipTier): Int = when (tier) {
        MembershipTier.LIGHT -> 150
        MembershipTier.ENJOY -> 180
        MembershipTier.PREMIUM -> 200
        MembershipTier.NONE -> 100
    }
}
