/*
 * Serializes transcript-part lists to JSON with one shared Gson. decode returns an empty list for
 * blank, null-parsing or malformed input.
 */
package com.pd.earbuds2.history

import app.meeting.TranscriptPart
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object LingxiMeetingParts {

    private val gson = Gson()
    /**
     * The TypeToken lets Gson build TranscriptPart elements rather than generic maps.
     */
    private val type = object : TypeToken<List<TranscriptPart>>() {}.type

    fun decode(json: String): List<TranscriptPart> =
        if (json.isBlank()) emptyList()
        else runCatching { gson.fromJson<List<TranscriptPart>>(json, type) ?: emptyList() }
            .getOrDefault(emptyList())

    fun encode(parts: List<TranscriptPart>): String = gson.toJson(parts)
}
