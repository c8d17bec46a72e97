/*
 * Holds a task id and its frozen point count, defaulting to empty and zero.
 */
package com.pd.earbuds2.membership

data class AiTaskData(
    val taskId: String = "",
    val frozenPoints: Int = 0,
)
