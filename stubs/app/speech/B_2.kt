// Stand-in for minified androidx.compose.animation.EnterTransition (Compose animation): the real transition, `real`;
// b is EnterTransition.None.
package app.speech

import androidx.compose.animation.EnterTransition

class B_2(@JvmField val real: EnterTransition) {
    companion object {
        @JvmField val b = B_2(EnterTransition.None)
    }
}
