/*
 * Holds one to-do item with its text, date, done flag, reminder settings, group and source meeting
 * title.
 */
package com.pd.earbuds2.history

/**
 * Each field has a default, so the class can be built with no arguments.
 */
data class TodoCloud(
    val id: String = "",
    val content: String? = null,
    val date: String? = null,
    val done: Boolean = false,
    val reminderAt: Long = 0L,
    val reminderRepeat: Boolean = false,
    /** 组名，缺省 null */
    val groupName: String? = null,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
    /** 来源会议标题 */
    val sourceMeetingTitle: String? = null,
)
