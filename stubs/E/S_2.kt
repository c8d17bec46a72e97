// Stand-in for a minified foundation suspend lambda (R8): the selection handle's pointer block,
// `{ detectDownAndDragGesturesWithObserver(observer) }` on its PointerInputScope (Compose foundation, Kotlin-internal
// there), for the drag observer `E.O_2`; invoked as (scope, continuation), as pointerInput runs its block.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package E

import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

class S_2(observer: C.z0_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    private val block: suspend PointerInputScope.() -> Unit = { detectDownAndDragGesturesWithObserver((observer as O_2).real) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(scope, continuation)
}
