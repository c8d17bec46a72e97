// Stand-in for minified androidx.compose.animation.core.Transition (Compose animation-core): the real transition,
// `real`; c() is its current segment (whose c() is the segment's target state) and the field c its target state as
// a state (read only: the real setter is the transition's own).
package app.state

import androidx.compose.animation.core.Transition

class g0_2(@JvmField val real: Transition<Any?>) {
    @JvmField val c: L.i0_2 = TargetState(real)

    fun c(): Segment = Segment(real.segment)

    /** Transition.Segment: c() is its target state. */
    class Segment(@JvmField val real: Transition.Segment<Any?>) {
        fun c(): Any? = real.targetState
    }

    private class TargetState(private val transition: Transition<Any?>) : L.i0_2 {
        override var value: Any?
            get() = transition.targetState
            set(@Suppress("UNUSED_PARAMETER") v) = throw UnsupportedOperationException("the transition sets its target")

        override fun component1(): Any? = value

        override fun component2(): (Any?) -> Unit = { value = it }
    }
}
