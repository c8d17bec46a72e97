// Stand-in for minified androidx.compose.animation.core.Animatable (Compose animation-core): the real one, `real`;
// d() is its value, c its Kotlin-internal internalState (reached through @file:Suppress) and c(value) its private
// clampToBounds, through the public synthetic access$ bridge (looked up by name, as the compilers hide it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s

import androidx.compose.animation.core.Animatable

class c_2(@JvmField val real: Animatable<*, *>) {
    @JvmField val c = l_2(real.internalState)

    fun d(): Any? = real.value

    fun c(value: Any?): Any? =
        Animatable::class.java.getMethod("access\$clampToBounds", Animatable::class.java, Any::class.java).invoke(null, real, value)
}
