package com.pd.earbuds2.todo

/**
 * 代办事项数据类
 * @param id 唯一标识
 * @param groupName 分组名称
 * @param content 事项内容
 * @param remindTime 提醒时间（可选）
 * @param hasDone 是否已完成
 * @param date 所属日期（可为空）
 * @param createdAt 创建时间戳
 * @param updatedAt 更新时间戳
 * @param reminderAtMillis 计划提醒时间毫秒；<=0 表示未设独立提醒
 * @param reminderRepeat 是否重复提醒
 * @param sourceMeetingTitle 来源会议（会议行动待办）
 */
data class Todo(
    val id: String = "",
    val groupName: String = "default",
    val content: String = "",
    var remindTime: String = "",
    var hasDone: Boolean = false,
    val date: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = 0L,
    /** 计划提醒时间（毫秒）；<=0 表示未设独立提醒 */
    val reminderAtMillis: Long = 0L,
    /** 是否重复提醒 */
    val reminderRepeat: Boolean = false,
    /** 来源会议（会议行动待办） */
    val sourceMeetingTitle: String = ""
)
