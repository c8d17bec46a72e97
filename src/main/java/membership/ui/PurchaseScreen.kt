/*
 * Finishes a purchase in one of two ways: it polls an order until it settles, or it exits after a
 * cancelled payment. Both read the caller's processed flag, which controls whether a success is
 * stored and whether the pending order is abandoned.
 */
@file:JvmMultifileClass
@file:JvmName("PurchaseScreenKt")

package membership.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.pd.earbuds2.R
import com.pd.earbuds2.membership.MembershipRepository
import com.pd.earbuds2.membership.PurchaseResult
import kotlinx.coroutines.delay

/**
 * 最多确认 20 次、每次间隔 1.5 秒；拿到成功或失败结果返回 true，
 * 次数用尽仍无结果则进入等待状态并返回 false。
 */
suspend fun awaitConfirmation(
    context: Context,
    status: MutableState<PurchaseState>,
    vm: MembershipViewModel,
    orderId: String,
    processed: MutableState<Boolean>,
    success: MutableState<PurchaseResult.Success?>,
    message: MutableState<String>,
): Boolean {
    status.value = PurchaseState.Confirming
    // With 20 attempts and a 1.5 s delay after each unresolved one, about 30 s pass before the
    // state becomes Waiting.
    for (attempt in 0 until 20) {
        val result = MembershipRepository.confirmOrder(orderId)
        if (result is PurchaseResult.Success) {
            if (!processed.value) {
                processed.value = true
                success.value = result
            }
            return true
        }
        if (result is PurchaseResult.Error) {
            status.value = PurchaseState.Failed
            message.value = result.message
            return true
        }
        delay(1500L)
    }
    status.value = PurchaseState.Waiting
    message.value = context.getString(R.string.membership_payment_confirm_pending)
    return false
}

fun cancelPendingOrder(vm: MembershipViewModel, onDone: () -> Unit, processed: MutableState<Boolean>) {
    // A processed order is never abandoned, but onDone runs either way.
    if (!processed.value) {
        MembershipRepository.abandonPendingOrder()
    }
    onDone()
}
