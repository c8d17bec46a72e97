// Stand-in for minified kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (kotlinx.coroutines,
// internal there, public in bytecode): holds the real one, built over the compiled transform (a
// Function3 of collector, value and continuation, the collector seen as app.flow2.h_2); x(context,
// capacity, overflow) is fuse, the fused flow seen as app.flow2.g_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package f4

import app.flow2.g_2
import app.flow2.h_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest

class m_2(transform: Any?, flow: Any?, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) {
    private val real = ChannelFlowTransformLatest<Any?, Any?>(
        { value ->
            val collector = collectorOf(this)
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                (transform as Function3<Any?, Any?, Any?, Any?>).invoke(collector, value, H3.d_2.of(c))
            }
        },
        flow as Flow<Any?>, context, capacity, overflow
    )

    fun x(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): g_2 {
        val fused = real.fuse(context, capacity, overflow)
        return object : g_2 {
            override fun collect(collector: Any?, continuation: H3.d_2): Any? =
                suspend { fused.collect(collector as FlowCollector<Any?>) }
                    .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }
    }

    private fun collectorOf(real: FlowCollector<Any?>): h_2 = object : h_2 {
        override fun emit(value: Any?, continuation: H3.d_2): Any? =
            suspend { real.emit(value) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
