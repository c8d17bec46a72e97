// Stand-in for minified kotlinx.coroutines.flow.ChannelFlowBuilder (kotlinx.coroutines, private in its Builders.kt):
// an abstract ChannelFlow (public there, @InternalCoroutinesApi) over the block f, whose protected collectTo and create
// hand on to b and c, the names a subclass overrides (collectTo's compiled form: the producer, seen as d4.r_2, and the
// continuation). The last constructor argument is the default-argument mask, 0 where every argument is given.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

abstract class d_2(
    @JvmField val f: Any?,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : ChannelFlow<Any?>(context, capacity, onBufferOverflow) {

    /** collectTo(scope), compiled: COROUTINE_SUSPENDED or its result */
    abstract fun b(scope: d4.s_2?, continuation: Continuation<Any?>): Any?

    /** create(context, capacity, onBufferOverflow) */
    abstract fun c(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): d_2

    override suspend fun collectTo(scope: ProducerScope<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Unit> { b(d4.r_2(scope), it as Continuation<Any?>) }
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<Any?> =
        c(context, capacity, onBufferOverflow)
}
