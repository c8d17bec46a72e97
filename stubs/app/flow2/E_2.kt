// Stand-in for minified kotlinx.coroutines.flow.StateFlowKt and SharedFlowKt (kotlinx.coroutines, merged into one class, with
// FlowKt's distinctUntilChanged and first as launchSharing calls them): hands on to the real ones.
package app.flow2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object E_2 {
    /** NO_VALUE, kotlinx.coroutines' internal marker for a shared flow started without an initial value */
    @JvmField
    val a: Any = Any()

    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> b(value: T): S_2<T> = S_2(MutableStateFlow(value))

    /** MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask): each set bit of mask (1, 2, 4) takes that argument's default. */
    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): D_2<T> = D_2(
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
    )

    /** distinctUntilChanged() */
    @JvmStatic
    fun d(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    /** first(predicate), the predicate a compiled suspend lambda (value, continuation) and the wait
     * run on the given continuation */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun g(flow: Flow<Any?>, predicate: Any?, completion: H3.d_2): Any? {
        val test = predicate as Function2<Any?, Any?, Any?>
        return suspend {
            flow.first { value -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> test.invoke(value, H3.d_2.of(c)) } as Boolean }
        }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
