// Stand-in for minified androidx.compose.foundation.gestures.TapGestureDetectorKt (Compose foundation): c is
// awaitFirstDown for a compiled frame (the Int is the default-argument mask: both defaults), on the real scope
// the n0.F stand-in wraps; the change comes back wrapped as n0.t_2.
package u

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object j1_2 {
    @JvmStatic
    fun c(scope: n0.F, frame: Continuation<Any?>, mask: Int): Any? {
        val step: suspend AwaitPointerEventScope.() -> Any? = { n0.t_2(awaitFirstDown()) }
        return step.startCoroutineUninterceptedOrReturn(scope.real, frame)
    }
}
