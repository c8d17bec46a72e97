// Stand-in for minified kotlinx.coroutines.flow.StateFlowKt and SharedFlowKt (kotlinx.coroutines, merged into one class): hands on to the real ones.
package app.flow2

import kotlinx.coroutines.channels.BufferOverflow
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
}
