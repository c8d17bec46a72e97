// Stand-in for minified androidx.compose.material3.CheckboxKt (material3): a is Checkbox(checked,
// onCheckedChange, modifier, enabled, colors, interactionSource) with the same composable ABI
// (…, Composer, $changed, $default); minified arguments go on as the real ones.
@file:JvmName("i0_2")

package J

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable

/** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource) */
@Composable
@JvmName("a")
@Suppress("UNCHECKED_CAST")
fun a(
    checked: Boolean,
    onCheckedChange: Function1<*, *>?,
    modifier: X.o_2? = X.l_2.b,
    enabled: Boolean = true,
    colors: CheckboxColors? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    val onChange = onCheckedChange as Function1<Boolean, Any?>?
    Checkbox(
        checked,
        if (onChange == null) null else { value: Boolean -> onChange.invoke(value); Unit },
        X.o_2.real(modifier),
        enabled,
        colors ?: CheckboxDefaults.colors(),
        interactionSource,
    )
}
