// Stand-in for an invented facade name of androidx.compose.animation.core.EasingKt (Compose animation-core): LINEAR is LinearEasing.
package app.state

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object Easings {
    @JvmField val LINEAR: Easing = LinearEasing
}
