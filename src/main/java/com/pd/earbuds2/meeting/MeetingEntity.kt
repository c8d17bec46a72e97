/*
 * Room row for the meetings table; an id of 0 lets Room assign the key on insert, and only title
 * and startedAt have no defaults.
 */
package com.pd.earbuds2.meeting

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 会议室记录。
 *
 * transcriptJson：转写段落 JSON 数组，默认空数组。
 * status：draft / ended / deleted。
 */
@Entity(tableName = "meetings")
data class MeetingEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    val startedAt: Long,
    val endedAt: Long = 0,
    val durationSec: Int = 0,
    val transcriptJson: String = "[]",
    val summaryText: String = "",
    val status: String = STATUS_DRAFT,
    val userId: String = "",
    val cloudId: String = ""
) {
    /**
     * Status is stored as a plain string, and nothing here rejects values other than these three.
     */
    companion object {
        const val STATUS_DRAFT = "draft"
        const val STATUS_ENDED = "ended"
        const val STATUS_DELETED = "deleted"
    }
}
