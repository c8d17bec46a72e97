/*
 * Turns server strings into tier and billing-period enums, shows fen amounts as yuan, reads a
 * plan's price for a period, and picks UI colors from a membership status. Parsing ignores case. A
 * null or unknown tier becomes NONE, and an unknown period becomes null. For colors, state decides
 * first, and tier only matters when the state is ACTIVE.
 */
package com.pd.earbuds2.membership

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import java.util.Locale

/**
 * Thirty days in milliseconds is 2,592,000,000. That is above Int's maximum, so the leading 30L
 * keeps the whole product in Long.
 */
const val MEMBER_MONTH_MILLIS = 30L * 24 * 3600 * 1000

/**
 * For example, "Premium" and "PREMIUM" both map to PREMIUM, while null or an empty string falls to
 * NONE.
 */
fun membershipTierFromApi(raw: String?): MembershipTier =
    when (raw?.lowercase()) {
        "light" -> MembershipTier.LIGHT
        "enjoy" -> MembershipTier.ENJOY
        "premium" -> MembershipTier.PREMIUM
        else -> MembershipTier.NONE
    }

/**
 * Returns null rather than a default, so callers must handle an unrecognised period themselves.
 */
fun billingPeriodFromApi(raw: String?): BillingPeriod? =
    when (raw?.lowercase()) {
        "monthly" -> BillingPeriod.MONTHLY
        "continuous" -> BillingPeriod.CONTINUOUS
        "yearly" -> BillingPeriod.YEARLY
        else -> null
    }

/** 分 → 展示用元（整元省略小数）。 */
fun formatFenYuan(fen: Int): String =
    if (fen % 100 == 0) (fen / 100).toString() else "%.2f".format(Locale.CHINA, fen / 100.0)

/** 该档位是否售卖指定计费周期（售价 > 0）。 */
fun MembershipPlan.hasPeriod(period: BillingPeriod): Boolean = priceFenOf(period) > 0

/**
 * The when has no else branch, so adding a BillingPeriod forces this mapping to be updated. A
 * result of 0 makes hasPeriod report the period as not sold.
 */
fun MembershipPlan.priceFenOf(period: BillingPeriod): Int = when (period) {
    BillingPeriod.MONTHLY -> monthlyPriceFen
    BillingPeriod.CONTINUOUS -> continuousPriceFen
    BillingPeriod.YEARLY -> yearlyPriceFen
}

/**
 * EXPIRED and FROZEN share one gray whatever the tier. NONE while ACTIVE also gets that same gray.
 */
fun membershipAccentColor(status: MembershipStatus): Color =
    when (status.state) {
        MembershipState.TRIAL -> Color(0xFF3B82F6)
        MembershipState.EXPIRED, MembershipState.FROZEN -> Color(0xFF94A3B8)
        MembershipState.ACTIVE -> when (status.tier) {
            MembershipTier.LIGHT -> Color(0xFFFBBF24)
            MembershipTier.ENJOY -> Color(0xFFC084FC)
            MembershipTier.PREMIUM -> Color(0xFFF87171)
            MembershipTier.NONE -> Color(0xFF94A3B8)
        }
    }

/**
 * Branches match membershipAccentColor. For each ACTIVE tier, the gradient ends at that tier's
 * accent color.
 */
fun membershipGradient(status: MembershipStatus): Brush =
    Brush.linearGradient(
        when (status.state) {
            MembershipState.TRIAL -> listOf(Color(0xFF1565C0), Color(0xFF42A5F5))
            MembershipState.EXPIRED, MembershipState.FROZEN -> listOf(Color(0xFF334155), Color(0xFF64748B))
            MembershipState.ACTIVE -> when (status.tier) {
                MembershipTier.LIGHT -> listOf(Color(0xFFB45309), Color(0xFFFBBF24))
                MembershipTier.ENJOY -> listOf(Color(0xFF6D28D9), Color(0xFFC084FC))
                MembershipTier.PREMIUM -> listOf(Color(0xFFB91C1C), Color(0xFFF87171))
                MembershipTier.NONE -> listOf(Color(0xFF334155), Color(0xFF64748B))
            }
        }
    )
