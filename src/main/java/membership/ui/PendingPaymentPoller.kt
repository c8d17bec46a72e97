package membership.ui

import com.pd.earbuds2.membership.PurchaseResult
import kotlinx.coroutines.delay

/**
 * The first dispatch comes after 3 seconds, not immediately.
 */
suspend fun pollPendingPayment(pendingResult: PurchaseResult, onPending: (String) -> Unit) {
    // Re-dispatches the pending order id every 3 seconds until the coroutine is cancelled.
    delay(3000L)
    while (true) {
        onPending((pendingResult as PurchaseResult.PendingPayment).orderId)
        delay(3000L)
    }
}
