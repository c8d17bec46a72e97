package com.pd.earbuds2.todo

data class TodoReminderEvent(
    val todoId: String,
    val content: String
)
