// Stand-in for minified androidx.compose.animation.core.AnimationState (Compose animation-core): the real state, `real`
// (or a new one from the type converter, value, velocity vector, last frame time, finished time and running flag);
// c and valueState are its value as a state, vector its velocity vector, converter its type converter (s.Converter),
// startTime its last frame time and isActive its running flag (Kotlin-internal setters, reached through @file:Suppress);
// it is a State, as the real one is.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package s

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

class l_2(@JvmField val real: AnimationState<*, *>) : L.Y0_2, State<Any?> by (real as State<Any?>) {
    constructor(converter: Converter, value: Any?, vector: AnimationVector, startTime: Long, finishedTime: Long, isActive: Boolean) :
        this(AnimationState(converter.real, value, initialVelocityVector = vector, lastFrameTimeNanos = startTime, finishedTimeNanos = finishedTime, isRunning = isActive))

    private val state = real as AnimationState<Any?, AnimationVector>

    @JvmField val c: L.a0_2 = StateOf({ state.value }, { state.value = it })
    val valueState: L.a0_2 get() = c
    var vector: AnimationVector
        get() = state.velocityVector
        set(v) { state.velocityVector = v }
    val converter: Converter get() = Converter(state.typeConverter)
    val startTime: Long get() = state.lastFrameTimeNanos
    val isActive: Boolean get() = state.isRunning
}

/** Stand-in for minified androidx.compose.animation.core.TwoWayConverter: toVector is convertToVector. */
class Converter(@JvmField val real: TwoWayConverter<Any?, AnimationVector>) {
    fun toVector(value: Any?): AnimationVector = real.convertToVector(value)
}
