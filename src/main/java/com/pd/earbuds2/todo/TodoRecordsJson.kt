package com.pd.earbuds2.todo

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

object TodoRecordsJson {

    fun parse(text: String): List<Todo> {
        if (text.isBlank()) return emptyList()
        val root = runCatching { JsonParser.parseString(text) }.getOrNull() ?: return emptyList()
        if (!root.isJsonArray) return emptyList()
        return root.asJsonArray.mapNotNull { el ->
            if (!el.isJsonObject) null else parseTodo(el.asJsonObject)
        }
    }

    private fun parseTodo(o: JsonObject): Todo? {
        val content = str(o, "content")
        if (content.isBlank()) return null
        val created = long(o, "createdAt").takeIf { it > 0 } ?: System.currentTimeMillis()
        // Missing, zero or negative values fall back one step: for example, createdAt 1000 with no
        // updatedAt gives updated = 1000.
        val updated = long(o, "updatedAt").takeIf { it > 0 } ?: created
        return Todo(
            id = id(o).ifBlank { UUID.randomUUID().toString() },
            groupName = str(o, "groupName").ifBlank { "default" },
            content = content,
            remindTime = str(o, "remindTime"),
            hasDone = bool(o, "hasDone"),
            date = str(o, "date"),
            createdAt = created,
            updatedAt = updated,
            reminderAtMillis = long(o, "reminderAtMillis"),
            reminderRepeat = bool(o, "reminderRepeat"),
            sourceMeetingTitle = str(o, "sourceMeetingTitle")
        )
    }

    private fun str(o: JsonObject, key: String): String {
        val el = o.get(key) ?: return ""
        // A number primitive comes back as its text, so 5 reads as "5".
        return if (el.isJsonNull || !el.isJsonPrimitive) "" else runCatching { el.asString }.getOrDefault("")
    }

    private fun id(o: JsonObject): String = str(o, "id")

    private fun long(o: JsonObject, key: String): Long {
        val el = o.get(key) ?: return 0L
        return if (el.isJsonNull || !el.isJsonPrimitive) 0L
        else runCatching { el.asLong }.getOrDefault(0L)
    }

    private fun bool(o: JsonObject, key: String): Boolean {
        val el = o.get(key) ?: return false
        return if (el.isJsonNull || !el.isJsonPrimitive) false
        else runCatching { el.asBoolean }.getOrDefault(false)
    }
}
