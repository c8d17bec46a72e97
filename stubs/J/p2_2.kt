// Stand-in for minified androidx.compose.material3.SwitchKt (material3): a is Switch(checked,
// onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) with the same
// composable ABI (…, Composer, $changed, $default); minified arguments go on as the real ones.
@file:JvmName("p2_2")

package J

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

/** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) */
@Composable
@JvmName("a")
@Suppress("UNCHECKED_CAST")
fun a(
    checked: Boolean,
    onCheckedChange: Function1<*, *>?,
    modifier: X.o_2? = X.l_2.b,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: i2_2? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    val onChange = onCheckedChange as Function1<Boolean, Any?>?
    Switch(
        checked,
        if (onChange == null) null else { value: Boolean -> onChange.invoke(value); Unit },
        X.o_2.real(modifier),
        thumbContent,
        enabled,
        colors?.real ?: SwitchDefaults.colors(),
        interactionSource,
    )
}
