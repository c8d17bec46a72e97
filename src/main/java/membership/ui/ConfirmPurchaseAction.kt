/*
 * Runs one purchase for an existing order: it checks the order's state, fetches payment
 * parameters, runs the payment off the main thread, then routes the payment's result status to
 * confirmation polling, cancellation or failure. Progress reaches the screen only through the
 * caller's MutableState holders, and the shared processed flag stops a success from being stored
 * again.
 */
package membership.ui

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.pd.earbuds2.R
import com.pd.earbuds2.api.ApiUserError
import com.pd.earbuds2.membership.MembershipRepository
import com.pd.earbuds2.membership.PurchaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun confirmPurchase(
    activity: Activity?,
    context: Context,
    vm: MembershipViewModel,
    orderId: String,
    status: MutableState<PurchaseState>,
    message: MutableState<String>,
    processed: MutableState<Boolean>,
    success: MutableState<PurchaseResult.Success?>,
    onDone: () -> Unit,
) {
    status.value = PurchaseState.Launching
    message.value = ""
    // The payment call needs the Activity, so a null one fails the purchase before any repository
    // request is made.
    if (activity == null) {
        status.value = PurchaseState.Failed
        message.value = context.getString(R.string.membership_payment_failed)
        return
    }
    // 先确认订单：已有成功或失败结果就直接结束，否则取支付参数拉起支付。
    val confirmed = MembershipRepository.confirmOrder(orderId)
    when {
        confirmed is PurchaseResult.Success -> {
            // Only the first success is stored; a later success leaves both processed and success
            // as they are.
            if (!processed.value) {
                processed.value = true
                success.value = confirmed
            }
            return
        }
        confirmed is PurchaseResult.Error -> {
            status.value = PurchaseState.Failed
            message.value = confirmed.message
            return
        }
        else -> { /* 尚无结果：继续拉起支付 */ }
    }
    val pendingResult = vm.pollPendingResult(orderId)
    val pay = pendingResult.getOrElse { e ->
        status.value = PurchaseState.Failed
        message.value = ApiUserError.present(e.message)
        return
    }
    // Any exception from the payment call becomes Failed, and nothing is polled or cancelled
    // afterwards.
    val paymentResult = runCatching {
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            AlipayPaymentCoroutine(activity, pay, null).invoke(this, null) as Map<String, String>
        }
    }.getOrElse { e ->
        status.value = PurchaseState.Failed
        // A null or blank exception message, such as "  ", falls back to the generic
        // payment-failed text.
        message.value = (e.message ?: "").takeIf { it.isNotBlank() }
            ?: context.getString(R.string.membership_payment_failed)
        return
    }
    // A result map with no resultStatus reads as "" and ends in the else branch as an unsuccessful
    // payment.
    when (paymentResult["resultStatus"] ?: "") {
        "9000", "8000", "6004" -> {
            // These codes are not taken as final: the order is polled until the server returns
            // success or error.
            awaitConfirmation(context, status, vm, orderId, processed, success, message)
        }
        "6001" -> {
            val cancelled = (paymentResult["memo"] ?: "").ifBlank {
                context.getString(R.string.membership_payment_cancelled)
            }
            Toast.makeText(context, cancelled, Toast.LENGTH_LONG).show()
            // 用户取消支付：未处理过结果时放弃待支付订单，然后退出
            cancelPendingOrder(vm, onDone, processed)
        }
        else -> {
            status.value = PurchaseState.Failed
            message.value = (paymentResult["memo"] ?: "").ifBlank {
                context.getString(R.string.membership_payment_unsuccessful)
            }
            Toast.makeText(context, message.value, Toast.LENGTH_LONG).show()
        }
    }
}
