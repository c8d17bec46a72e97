// Stand-in for minified androidx.compose.animation.core.Animatable (Compose animation-core): the real one, `real`;
// d() is its value.
package s

import androidx.compose.animation.core.Animatable

class c_2(@JvmField val real: Animatable<*, *>) {
    fun d(): Any? = real.value
}
