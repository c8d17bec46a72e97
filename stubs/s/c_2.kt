// Stand-in for minified androidx.compose.animation.core.Animatable (Compose animation-core): the real one, `real`;
// d() is its value, c and state its Kotlin-internal internalState (reached through @file:Suppress), converter its type
// converter, and c(value) its private clampToBounds, target and running its targetValue and isRunning as states and
// finish() its private endAnimation, through their public synthetic access$ bridges (looked up by name, as the
// compilers hide them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package s

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

class c_2(@JvmField val real: Animatable<*, *>) {
    @JvmField val c = l_2(real.internalState)

    val state: l_2 get() = c
    val converter: Converter get() = Converter(real.typeConverter as TwoWayConverter<Any?, AnimationVector>)
    val target: L.a0_2 = StateOf({ real.targetValue }, { bridge("access\$setTargetValue", it to Any::class.java) })
    val running: L.a0_2 = StateOf({ real.isRunning }, { bridge("access\$setRunning", it to Boolean::class.javaPrimitiveType!!) })

    fun d(): Any? = real.value

    fun c(value: Any?): Any? = bridge("access\$clampToBounds", value to Any::class.java)

    fun finish() {
        bridge("access\$endAnimation", null)
    }

    private fun bridge(name: String, arg: Pair<Any?, Class<*>>?): Any? =
        if (arg == null) Animatable::class.java.getMethod(name, Animatable::class.java).invoke(null, real)
        else Animatable::class.java.getMethod(name, Animatable::class.java, arg.second).invoke(null, real, arg.first)
}
