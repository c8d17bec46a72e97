/*
 * Charges an AI task in one step. It creates a billing task, records the task type under its id,
 * then settles it at once at its frozen points. It returns those points on success. It fails when
 * not logged in, when the task id is blank, or when either call throws.
 */
package com.pd.earbuds2.membership

import android.util.Log
import com.pd.earbuds2.membership.MembershipRepository.initialized
import com.pd.earbuds2.membership.MembershipRepository.rememberTaskType
import com.pd.earbuds2.membership.MembershipRepository.requireData
import com.pd.earbuds2.membership.MembershipRepository.users

suspend fun settleAiTaskDirect(taskType: String, inputUnits: Int): Result<Int> {
    if (!initialized || users.accessToken.isBlank()) {
        return Result.failure(IllegalStateException("请先登录"))
    }
    return try {
        val created = requireData { fetchCreatedAiTask(taskType, inputUnits) }
        if (created.taskId.isBlank()) {
            throw MembershipApiException(0, "创建计费任务失败")
        }
        rememberTaskType(created.taskId, taskType)
        requireData { fetchDirectSettlement(created) }
        Result.success(created.frozenPoints)
    } catch (t: Throwable) {
        Log.e("MembershipRepo", "settle direct failed task=$taskType", t)
        Result.failure(t)
    }
}
