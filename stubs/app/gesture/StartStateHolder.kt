// Stand-in for an invented facade name of Compose foundation's PressGestureScopeImpl (Kotlin-internal): the real
// scope, `real`, over the pointer input's density; awaitResult is its tryAwaitRelease.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.gesture

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import app.input.InputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StartStateHolder(input: InputScope) {
    @JvmField val real = PressGestureScopeImpl(input)

    fun awaitResult(frame: Continuation<*>): Any? {
        val step: suspend () -> Boolean = { real.tryAwaitRelease() }
        @Suppress("UNCHECKED_CAST")
        return step.startCoroutineUninterceptedOrReturn(frame as Continuation<Boolean>)
    }
}
