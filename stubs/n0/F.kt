// Stand-in for minified androidx.compose.ui.input.pointer.AwaitPointerEventScope (Compose ui): the real scope,
// `real`; c(pass, frame) is awaitPointerEvent(pass) for a compiled frame, its event wrapped as n0.i.
package n0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class F(@JvmField val real: AwaitPointerEventScope) {
    /** awaitPointerEvent(pass) */
    fun c(pass: j, frame: Continuation<Any?>): Any? {
        val step: suspend AwaitPointerEventScope.() -> Any? = { i(awaitPointerEvent(pass.real)) }
        return step.startCoroutineUninterceptedOrReturn(real, frame)
    }
}
