// Stand-in for minified androidx.compose.animation.ExitTransition (Compose animation): the real transition, `real`;
// b is ExitTransition.None; a is its Kotlin-internal data (TransitionData, reached through @file:Suppress), whose hold flag is d.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.speech

import androidx.compose.animation.ExitTransition

class C_2(@JvmField val real: ExitTransition) {
    val a: Data get() = Data(real.data.hold)

    companion object {
        @JvmField val b = C_2(ExitTransition.None)
    }

    /** TransitionData as the minified code reads it: d is hold. */
    class Data(@JvmField val d: Boolean)
}
