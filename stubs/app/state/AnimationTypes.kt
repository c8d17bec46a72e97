// Stand-ins for invented facade names of androidx.compose.animation.core types (Compose animation-core):
// each holds the real one, `real` (for AnimatedFloatState, the animated State, `state`). InfiniteTransitionState and
// AnimatedFloatState are open: their minified names app.state.I_2 and app.state.F extend them.
package app.state

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.State

/** InfiniteTransition */
open class InfiniteTransitionState(@JvmField val real: InfiniteTransition)

/** TweenSpec<Float> */
class RepeatableSpec(@JvmField val real: TweenSpec<Float>)

/** State<Float> from animateFloat */
open class AnimatedFloatState(@JvmField val state: State<Float>)

/**
 * InfiniteRepeatableSpec(animation, repeatMode, initialStartOffset): the mode is R8's unboxed enum
 * (ordinal + 1), the offset StartOffset's packed value (a negative one is a delay).
 */
class InfiniteRepeatSpec(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, startOffset: Int) {
    constructor(animation: RepeatableSpec, repeatMode: Int, startOffset: Int) : this(animation.real, repeatMode, startOffset)

    @JvmField val real = InfiniteRepeatableSpec(
        animation,
        RepeatMode.values()[repeatMode - 1],
        StartOffset(
            kotlin.math.abs(startOffset),
            if (startOffset < 0) StartOffsetType.Delay else StartOffsetType.FastForward,
        ),
    )
}
