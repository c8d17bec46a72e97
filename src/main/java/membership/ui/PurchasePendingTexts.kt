package membership.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.pd.earbuds2.R
import com.pd.earbuds2.membership.PurchaseResult
import kotlin.jvm.internal.Lambda

/** The pending-payment dialog's text (purchaseResultSection): the payment waits for its confirmation. */
class MeetingRecorder(private val result: PurchaseResult) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text(stringResource(R.string.membership_payment_confirm_pending)) }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}

/** The purchase error dialog's text (purchaseResultSection): the error's message. */
class PurchaseErrorText(private val result: PurchaseResult) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text((result as PurchaseResult.Error).message) }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}

/** At each ON_RESUME of the pending-payment dialog (onLifecycleEvent), the pending order is asked about again ([onRetry]). */
class RecordingExceptionHandler(private val onRetry: Q3.c_2, private val result: PurchaseResult) : Lambda<Any?>(0), Q3.a_2 {
    override fun invoke(): Any? = onRetry.invoke((result as PurchaseResult.PendingPayment).orderId)
}

/** While the pending-payment dialog shows, its order is asked about every 3 s (pollPendingPayment). */
class ListenerHolder(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val onRetry: Q3.c_2,
    private val result: PurchaseResult,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        pollPendingPayment(result) { onRetry.invoke(it) }
    }
}
