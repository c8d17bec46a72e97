// Stand-in for minified kotlinx.coroutines.flow.StateFlowKt (kotlinx.coroutines): hands on to the real one.
package app.flow2

import kotlinx.coroutines.flow.MutableStateFlow

object E_2 {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> b(value: T): S_2<T> = S_2(MutableStateFlow(value))
}
