// Stand-in for an invented name of androidx.compose.animation.core.Animation (Compose animation-core) as
// TimedBlockRunner uses it: the real animation, `real`; target() is its targetValue.
package app.state

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector

class TargetSource(@JvmField val real: Animation<Any?, AnimationVector>) {
    fun target(): Any? = real.targetValue
}
