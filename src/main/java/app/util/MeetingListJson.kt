/*
 * Turns a JSON array of meetings into MeetingRecord values, dropping or defaulting bad input
 * instead of throwing. parseMeetingList walks each array element and reads its fields through the
 * three JsonObject helpers below. Those helpers return "", 0 or an empty array for any missing,
 * null or wrongly typed key. A meeting whose result is missing or not an object gets an empty
 * MinutesResult, so every record carries one.
 */
package app.util

import app.minutes.MeetingChapter
import app.minutes.MeetingRecord
import app.minutes.MinutesResult
import app.minutes.RecordingStatus
import app.minutes.TranscriptSentence
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

fun parseMeetingList(jsonStr: String): List<MeetingRecord> {
    if (jsonStr.isBlank()) return emptyList()
    // Text that cannot be parsed yields an empty list rather than an exception, and so does a
    // top-level value that is not an array.
    val parsed = runCatching { JsonParser.parseString(jsonStr) }.getOrNull() ?: return emptyList()
    if (!parsed.isJsonArray) return emptyList()
    val resultRoot = parsed.asJsonArray
    return resultRoot.mapNotNull { item ->
        if (!item.isJsonObject) return@mapNotNull null
        val meeting = item.asJsonObject
        // An entry without a non-blank id is skipped entirely, so {"title":"x"} adds nothing to
        // the list.
        val docId = meeting.getJsonString("id").takeIf { it.isNotBlank() } ?: return@mapNotNull null

        MeetingRecord(
            docId,
            meeting.getJsonString("title").takeIf { it.isNotBlank() } ?: "未命名会议",
            meeting.getJsonLong("createTime"),
            meeting.getJsonLong("durationMs"),
            try {
                // valueOf throws on an unknown name, and also on "" when status is absent, so such
                // records fall back to FAILED.
                RecordingStatus.valueOf(
                    meeting.getJsonString("status")
                )
            } catch (e: Exception) {
                RecordingStatus.FAILED
            },
            meeting.getJsonString("errorMessage"),
            meeting.get("result")?.takeIf { it.isJsonObject }?.asJsonObject?.let { resultObj ->
                MinutesResult(
                    resultObj.getJsonArray("transcript").mapNotNull { transcriptItem ->
                        if (!transcriptItem.isJsonObject) return@mapNotNull null
                        val transcriptObj = transcriptItem.asJsonObject
                        TranscriptSentence(
                            transcriptObj.getJsonString("speakerId"),
                            transcriptObj.getJsonString("speakerName"),
                            transcriptObj.getJsonString("content"),
                            transcriptObj.getJsonLong("startTime"),
                            transcriptObj.getJsonLong("endTime"),
                        )
                    },
                    resultObj.getJsonString("summaryTitle"),
                    resultObj.getJsonString("summary"),
                    resultObj.getJsonArray("chapters").mapNotNull { chapterItem ->
                        if (!chapterItem.isJsonObject) return@mapNotNull null
                        val chapterObj = chapterItem.asJsonObject
                        MeetingChapter(
                            chapterObj.getJsonLong("startTime"),
                            chapterObj.getJsonLong("endTime"),
                            chapterObj.getJsonString("title"),
                            chapterObj.getJsonString("summary"),
                        )
                    },
                    resultObj.getJsonArray("todoList").mapNotNull { todoItem ->
                        if (!todoItem.isJsonPrimitive) return@mapNotNull null
                        todoItem.asString.takeIf { it.isNotBlank() }
                    },
                )
            } ?: MinutesResult(emptyList<TranscriptSentence>(), "", "", emptyList<MeetingChapter>(), emptyList<String>()),
            meeting.getJsonString("taskId"),
            meeting.getJsonString("cosKey").takeIf { it.isNotBlank() },
        )
    }
}

fun JsonObject.getJsonString(key: String): String {
    // A missing key, a JSON null, an object or an array all give ""; a number primitive is
    // returned as its text.
    return get(key)?.takeUnless { it.isJsonNull || !it.isJsonPrimitive }?.let { runCatching { it.asString }.getOrNull() }.orEmpty()
}

fun JsonObject.getJsonLong(key: String): Long {
    // A string that is not a whole number fails asLong inside runCatching and gives 0, so "abc"
    // becomes 0 while "42" becomes 42.
    return get(key)?.takeUnless { it.isJsonNull || !it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() } ?: 0L
}

fun JsonObject.getJsonArray(key: String): JsonArray {
    // Anything but an array, including null, yields a new empty JsonArray, so callers can map over
    // the result without checks.
    return get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
}
