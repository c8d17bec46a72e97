/*
 * Lists the membership tiers and maps each one to its display-name string resource.
 */
package com.pd.earbuds2.membership

import com.pd.earbuds2.R

enum class MembershipTier {
    NONE,
    LIGHT,
    ENJOY,
    PREMIUM;

    /** 对应的显示名称资源 ID */
    fun nameRes(): Int = when (this) {
        LIGHT -> R.string.membership_tier_light
        ENJOY -> R.string.membership_tier_enjoy
        PREMIUM -> R.string.membership_tier_premium
        NONE -> R.string.membership_tier_none
    }
}
