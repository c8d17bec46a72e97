// Stand-ins for invented facade names of the parts of Compose foundation's tapPressTextFieldModifier (its
// detectTapAndPress handlers): PressStateAction is the tap, which calls the latest onTap state with the offset
// (kind 0 of an R8-merged lambda); SessionStartLaunch and SessionReleaseLaunch are the press's launches, which emit
// the press at the position (cancelling one left over) and then its release or cancel to the interaction source and
// keep it in the pressed state. Each is the real one, a class private to foundation, built by name.
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.interaction.SessionRef
import app.runtime.MutableBooleanState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private const val PRESS = "androidx.compose.foundation.text.TextFieldPressGestureFilterKt\$tapPressTextFieldModifier\$1\$2\$1"

class PressStateAction(state: MutableBooleanState, @Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val real: Function1<Any?, Any?> = Class.forName("$PRESS\$2")
        .getDeclaredConstructor(State::class.java)
        .apply { isAccessible = true }
        .newInstance(state) as Function1<Any?, Any?>

    override fun invoke(offset: Any?): Any? = real.invoke(offset)
}

class SessionStartLaunch(
    private val state: MutableBooleanState,
    private val position: Long,
    private val ref: SessionRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val real = Class.forName("$PRESS\$1\$1")
            .getDeclaredConstructor(MutableState::class.java, Long::class.javaPrimitiveType, MutableInteractionSource::class.java, Continuation::class.java)
            .apply { isAccessible = true }
            .newInstance(state, position, ref, null) as suspend CoroutineScope.() -> Unit
        real.invoke(scope)
    }
}

class SessionReleaseLaunch(
    private val state: MutableBooleanState,
    private val released: Boolean,
    private val ref: SessionRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val real = Class.forName("$PRESS\$1\$2")
            .getDeclaredConstructor(MutableState::class.java, Boolean::class.javaPrimitiveType, MutableInteractionSource::class.java, Continuation::class.java)
            .apply { isAccessible = true }
            .newInstance(state, released, ref, null) as suspend CoroutineScope.() -> Unit
        real.invoke(scope)
    }
}
