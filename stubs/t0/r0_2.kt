// Stand-in for minified androidx.compose.ui.platform.MotionDurationScaleImpl (Compose ui, internal there): b is its scale factor, a snapshot float state; h sets it.
package t0

import androidx.compose.runtime.mutableFloatStateOf

class r0_2 {
    @JvmField val b = Scale()

    class Scale {
        val state = mutableFloatStateOf(1f)

        fun h(value: Float) {
            state.floatValue = value
        }
    }
}
