// Stand-in for minified kotlinx.coroutines.BuildersKt (kotlinx.coroutines): s is launch$default, a is CoroutineScope(context), f
// coroutineScope(block) for a compiled frame.
package b4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object B_2 {
    /** CoroutineScope(context) */
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** launch$default(scope, context, start, block, mask): mask bit 1 = default context, bit 2 = default start. */
    @JvmStatic
    fun s(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )

    /** coroutineScope(block) for a compiled frame: its value, or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(block: suspend CoroutineScope.() -> Any?, frame: Continuation<*>): Any? {
        val step: suspend () -> Any? = { coroutineScope(block) }
        return step.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)
    }
}
