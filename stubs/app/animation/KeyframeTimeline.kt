// Stand-in for an invented facade name of androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig (Compose
// animation-core): the real config; addKeyframe(time, value) is `value at time`.
package app.animation

import androidx.compose.animation.core.KeyframesSpec

class KeyframeTimeline(@JvmField val real: KeyframesSpec.KeyframesSpecConfig<Float>) {
    var durationMillis: Int
        get() = real.durationMillis
        set(value) { real.durationMillis = value }

    fun addKeyframe(timeMillis: Int, value: Float) {
        with(real) { value at timeMillis }
    }
}
