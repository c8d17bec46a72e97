// Stand-in for minified androidx.compose.foundation.gestures.DefaultFlingBehavior (Compose foundation,
// internal there): a FlingBehavior that runs the given decay (s.v_2) from the fling's velocity, scrolling
// by each step, as the real one does.
package u

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

class r_2(private val decay: s.v_2) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        if (abs(initialVelocity) <= 1f) return initialVelocity
        var velocityLeft = initialVelocity
        var lastValue = 0f
        AnimationState(0f, initialVelocity).animateDecay(decay.real) {
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            velocityLeft = velocity
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return velocityLeft
    }
}
