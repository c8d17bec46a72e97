// Stand-in for an invented name of androidx.compose.animation.core.AnimationResult (Compose animation-core): the real
// result of the end state and the end reason, which R8 unboxed to its ordinal + 1 (1 BoundReached, 2 Finished); the
// last argument is the constructor's default mask.
package app.results

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

@Suppress("UNCHECKED_CAST")
class RunResult(endState: s.l_2, endReason: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val real = AnimationResult(endState.real as AnimationState<Any?, AnimationVector>, AnimationEndReason.entries[endReason - 1])
}
