/*
 * Holds a meeting chapter's time range and optional title and summary.
 */
package com.pd.earbuds2.history

data class MeetingChapterCloud(
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val title: String? = null,
    val summary: String? = null,
)
