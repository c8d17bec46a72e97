package com.pd.earbuds2.membership

/**
 * Runs settleAiTaskDirect and discards its Result, so the caller sees no failure.
 */
suspend fun settleAiTaskDirectAsync(taskType: String, inputUnits: Int) {
    MembershipRepository.settleAiTaskDirect(taskType, inputUnits)
}
