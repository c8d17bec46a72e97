/*
 * Defines the task type strings and turns a duration in milliseconds into whole minutes, rounded
 * up.
 */
package com.pd.earbuds2.membership

import kotlin.math.max

object AiTaskTypes {
    const val TRANSLATE = "translate"
    const val REMIND = "remind"
    const val MINUTES = "minutes"
    const val CHAT = "chat"

    fun durationMinutes(durationMs: Long): Int {
        val safeDuration = durationMs.coerceAtLeast(0L)
        // Negative durations are clamped to 0, and the result is never below 1: 0 ms gives 1, and
        // 60,001 ms gives (60,001 + 59,999) / 60,000 = 2.
        return max(1, ((safeDuration + 59_999L) / 60_000L).toInt())
    }

    fun minutes(durationMs: Long): Pair<String, Int> {
        return MINUTES to durationMinutes(durationMs)
    }
}
