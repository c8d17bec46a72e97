/*
 * Loosely typed points entry: eventType is a plain String rather than PointsEventType, and every
 * field defaults, so an empty instance is constructible.
 */
package com.pd.earbuds2.membership

data class PointsRecordData(
    val batchId: String? = null,
    val eventType: String = "",
    val amount: Int = 0,
    val balanceAfter: Int = 0,
    val source: String = "",
    val expireAt: Long? = null,
    val relatedId: String? = null,
    val idempotencyKey: String? = null,
    val taskType: String = "",
    val createdAt: Long = 0L,
)
