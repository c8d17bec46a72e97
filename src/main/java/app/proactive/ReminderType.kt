package app.proactive

/** What a proactive reminder is about: one todo falling due, or the daily digest of undone todos. */
enum class ReminderType { TODO_DUE, TODO_DAILY }
