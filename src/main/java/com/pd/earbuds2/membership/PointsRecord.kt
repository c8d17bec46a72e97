/*
 * Typed points entry; id, type, amount, balanceAfter and createdAtMillis have no defaults, so
 * callers must supply them.
 */
package com.pd.earbuds2.membership

data class PointsRecord(
    val id: String,
    val type: PointsEventType,
    val amount: Int,
    val balanceAfter: Int,
    val createdAtMillis: Long,
    val expireAtMillis: Long? = null,
    val relatedId: String? = null,
    val taskType: String = "",
)
