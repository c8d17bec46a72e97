// Stand-in for minified kotlinx.coroutines.ExecutorCoroutineDispatcherImpl (kotlinx.coroutines, internal there):
// a dispatcher over an executor, handing dispatch on to the real one that asCoroutineDispatcher() makes.
package b4

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class W_2(override val executor: Executor) : ExecutorCoroutineDispatcher() {
    private val real = executor.asCoroutineDispatcher()

    override fun dispatch(context: CoroutineContext, block: Runnable) = real.dispatch(context, block)

    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun toString(): String = real.toString()
}
