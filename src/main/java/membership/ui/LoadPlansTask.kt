package membership.ui

import com.pd.earbuds2.membership.confirmPendingOrder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The plan page's load on entering (RefreshPlans): confirms the order a purchase left pending and hands
 * its result (null when none is pending) to [callback].
 */
class LoadPlansTask(private val callback: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(confirmPendingOrder())
    }
}
