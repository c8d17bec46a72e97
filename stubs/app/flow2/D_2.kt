// Stand-in for minified kotlinx.coroutines.flow.SharedFlowImpl (kotlinx.coroutines): a MutableSharedFlow under that name.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package app.flow2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

class D_2<T>(private val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {
    /** tryEmit */
    fun o(value: T): Boolean = flow.tryEmit(value)
}
