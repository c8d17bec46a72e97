/*
 * Closed set of kinds a points entry can have, held in PointsRecord.type.
 */
package com.pd.earbuds2.membership

enum class PointsEventType {
    CHECKIN,
    LOGIN_GRANT,
    MEMBER_GRANT,
    HOLD,
    CONSUME,
    REFUND,
    EXPIRE,
    ADJUST,
}
