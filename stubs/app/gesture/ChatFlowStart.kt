// Stand-in for an invented facade name of the coroutineScope block of Compose foundation's detectTapAndPress: the
// real one, a class private to foundation, built by name over the pointer input, the tap and the press scope; its
// press handler is handed the scope as StartStateHolder and the boxed offset as app.geometry.Timestamp, as the
// compiled on-press lambda reads them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gesture

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Offset
import app.geometry.Timestamp
import app.input.InputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ChatFlowStart(
    private val input: InputScope,
    private val onPress: Function3<Any?, Any?, Any?, Any?>,
    private val onTap: Function1<*, *>,
    private val holder: StartStateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val press: Function3<Any?, Any?, Any?, Any?> = { _: Any?, offset: Any?, frame: Any? ->
            onPress.invoke(holder, Timestamp(Timestamp.packed(offset as Offset)), frame)
        }
        @Suppress("UNCHECKED_CAST")
        val real = Class
            .forName("androidx.compose.foundation.gestures.TapGestureDetectorKt\$detectTapAndPress\$2")
            .getDeclaredConstructor(
                InputScope::class.java, Function3::class.java, Function1::class.java,
                PressGestureScopeImpl::class.java, Continuation::class.java
            )
            .apply { isAccessible = true }
            .newInstance(input, press, onTap, holder.real, null) as suspend CoroutineScope.() -> Any?
        return real.invoke(scope)
    }
}
