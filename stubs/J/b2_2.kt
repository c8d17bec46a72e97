// Stand-in for minified androidx.compose.material3.SliderKt (material3): b is Slider(value, onValueChange,
// modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource), run on the given
// composer; a null range is 0..1, null colours SliderDefaults.colors().
@file:Suppress("UNCHECKED_CAST")

package J

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object b2_2 {
    /**
     * The changed argument is dropped and the body runs with 0, unlike the library's compiled
     * Slider, which reads the caller's $changed bits when deciding whether to skip.
     */
    @JvmStatic
    fun b(value: Float, onValueChange: Function1<*, *>, modifier: X.o_2?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>?,
          steps: Int, onValueChangeFinished: Function0<*>?, colors: M1_2?, interactionSource: MutableInteractionSource?,
          composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Slider(
                value = value,
                onValueChange = { (onValueChange as Function1<Any?, Any?>).invoke(it) },
                modifier = X.o_2.real(modifier),
                enabled = enabled,
                valueRange = valueRange ?: 0f..1f,
                steps = steps,
                onValueChangeFinished = onValueChangeFinished?.let { f -> { f.invoke(); Unit } },
                colors = colors?.real ?: SliderDefaults.colors(),
                interactionSource = interactionSource ?: androidx.compose.runtime.remember { androidx.compose.foundation.interaction.MutableInteractionSource() },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
