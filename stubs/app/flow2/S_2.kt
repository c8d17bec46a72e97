// Stand-in for minified kotlinx.coroutines.flow.StateFlowImpl (kotlinx.coroutines): a MutableStateFlow under that name.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlow

class S_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow, w_2, f4.b_2 {
    /** subscriptionCount (AbstractSharedFlow's, Kotlin-internal in kotlinx) */
    override fun e(): StateFlow<Int> = (flow as AbstractSharedFlow<*>).subscriptionCount

    /** setValue */
    fun g(value: T) {
        flow.value = value
    }

    /** updateState: a null expectation sets the value unconditionally. */
    @Suppress("UNCHECKED_CAST")
    fun h(expected: Any?, value: T) {
        if (expected == null) flow.value = value else flow.compareAndSet(expected as T, value)
    }

    /** compareAndSet */
    @Suppress("UNCHECKED_CAST")
    fun f(expected: Any?, value: T): Boolean = flow.compareAndSet(expected as T, value)

    /** resetReplayCache */
    override fun l() {
        flow.resetReplayCache()
    }

    /** tryEmit */
    @Suppress("UNCHECKED_CAST")
    override fun o(value: Any?): Boolean = flow.tryEmit(value as T)
}
