/*
 * Holds one meeting record; each field has a default, so the class can be built with no arguments.
 */
package com.pd.earbuds2.history

data class MeetingCloud(
    val id: String = "",
    val scope: String = "",
    val title: String = "",
    val startedAt: Long = 0L,
    val durationMs: Long = 0L,
    val status: String = "",
    val errorMessage: String = "",
    val cosKey: String = "",
    val summaryTitle: String? = null,
    val summary: String? = null,
    val chapters: List<MeetingChapterCloud>? = null,
    val todos: List<String>? = null,
    val transcript: List<MeetingSentenceCloud>? = null,
)
