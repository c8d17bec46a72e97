// Stand-ins for minified androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig (K_2) and KeyframesSpec
// (L_2) of Float (Compose animation-core): K_2 keeps the duration (`a`) and the values at their times (a(time, value),
// the config's `value at time`); L_2 is the real keyframes spec built from them.
package app.state

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.keyframes

class K_2 {
    @JvmField var a: Int = 300
    internal val frames = ArrayList<Pair<Int, Float>>()

    fun a(timeStamp: Int, value: Float) {
        frames += timeStamp to value
    }
}

class L_2(config: K_2) : DurationBasedAnimationSpec<Float> by keyframes<Float>({
    durationMillis = config.a
    for ((time, value) in config.frames) value at time
})
