// Stand-in for invented names of animation-core's SuspendAnimationKt and AnimationVectorsKt (Compose animation-core) as
// TimedBlockRunner uses them: copyVector is AnimationVector.copy(), runTimed the Kotlin-internal AnimationState.animate
// (reached through @file:Suppress), its frame block getting the scope as s.j.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.state

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.copy

object StateRunner {
    fun copyVector(vector: AnimationVector): AnimationVector = vector.copy()

    suspend fun runTimed(state: s.l_2, source: TargetSource, startTime: Long, block: Any) {
        (state.real as AnimationState<Any?, AnimationVector>).animate(source.real, startTime) {
            (block as (Any?) -> Any?)(s.j(this as AnimationScope<Any?, AnimationVector>))
        }
    }
}
