/*
 * One transcript sentence; speaker and text default to null, and the times default to zero.
 */
package com.pd.earbuds2.history

data class MeetingSentenceCloud(
    val speakerId: String? = null,
    val speakerName: String? = null,
    val content: String? = null,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
)
