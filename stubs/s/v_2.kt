// Stand-in for minified androidx.compose.animation.core.DecayAnimationSpecImpl (Compose animation): the
// decay built from a float decay spec (e4.y_2, the spline-based one); `real` is the real DecayAnimationSpec.
package s

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

class v_2(spec: e4.y_2) {
    @JvmField val real: DecayAnimationSpec<Float> = spec.decay!!.generateDecayAnimationSpec()
}
