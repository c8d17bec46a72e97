// Stand-in for minified kotlinx.coroutines.android.HandlerContext (kotlinx-coroutines-android): hands on to Handler.asCoroutineDispatcher().
package app.threading

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Runs blocks through the handler's dispatcher, but unlike HandlerContext it implements neither
 * Delay nor MainCoroutineDispatcher.
 */
class d_2(handler: Handler) : CoroutineDispatcher() {
    private val real = handler.asCoroutineDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) = real.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = real.isDispatchNeeded(context)
}
