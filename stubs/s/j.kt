// Stand-in for minified androidx.compose.animation.core.AnimationScope (Compose animation-core): the real scope, `real`;
// e is its value as a state (the setter is Kotlin-internal, reached through @file:Suppress), a() is cancelAnimation and
// r(state) the internal updateState (s.d_2.r calls it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package s

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.updateState

class j(@JvmField val real: AnimationScope<Any?, AnimationVector>) {
    @JvmField val e: L.a0_2 = StateOf({ real.value }, { real.value = it })

    fun a() = real.cancelAnimation()

    fun r(state: l_2) = real.updateState(state.real as AnimationState<Any?, AnimationVector>)
}

/** A value read and written through the given functions, seen as the minified MutableState. */
class StateOf(private val read: () -> Any?, private val write: (Any?) -> Unit) : L.a0_2 {
    override var value: Any?
        get() = read()
        set(v) = write(v)

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }
}
