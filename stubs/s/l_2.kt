// Stand-in for minified androidx.compose.animation.core.AnimationState (Compose animation-core): the real state, `real`;
// c is its value as a state (the setter is Kotlin-internal, reached through @file:Suppress).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package s

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

class l_2(@JvmField val real: AnimationState<*, *>) {
    @JvmField val c: L.a0_2 = (real as AnimationState<Any?, AnimationVector>).let { state -> StateOf({ state.value }, { state.value = it }) }
}
