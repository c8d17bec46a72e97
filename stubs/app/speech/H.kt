// Stand-in for minified androidx.compose.animation.SingleValueAnimationKt (Compose animation): a is
// animateColorAsState(targetValue, animationSpec, label) on the given composer; its State gives the
// colour boxed as the minified Color (d0.s_2).
package app.speech

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object H {
    /** animateColorAsState(Color(target), label = label); a set bit 2 of defaults takes the default animation spec */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(target: Long, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int): L.Y0_2 {
        var state: State<Color>? = null
        val body: @Composable () -> Unit = {
            state = if (defaults and 2 != 0 || spec == null) {
                animateColorAsState(Color(target.toULong()), label = label)
            } else {
                animateColorAsState(Color(target.toULong()), spec as androidx.compose.animation.core.AnimationSpec<Color>, label)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        val real = state!!
        return object : L.Y0_2 {
            override val value: Any? get() = d0.s_2(real.value.value.toLong())
        }
    }
}
