package com.pd.earbuds2.membership

/**
 * EXPIRED and FROZEN get the same grey accent and gradient.
 */
enum class MembershipState {
    /** 试用期 */
    TRIAL,
    /** 会员有效期内 */
    ACTIVE,
    /** 有效期已过 */
    EXPIRED,
    /** 冻结态 */
    FROZEN,
}
