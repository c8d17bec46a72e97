/*
 * Outcome of an AI access check; only Ready makes isReady true, and NeedBilling carries a message.
 */
package com.pd.earbuds2.membership

/** AI 能力的统一门禁结果 */
sealed class AiAccessResult {
    data object Ready : AiAccessResult()
    data object NeedDevice : AiAccessResult()
    data class NeedBilling(val message: String) : AiAccessResult()

    val isReady: Boolean get() = this is Ready
}
