// Stand-in for minified material3 members R8 merged into one class (material3: ButtonKt, DividerKt,
// SwitchDefaults): a is Button(onClick, modifier, enabled, shape, colors, elevation, border,
// contentPadding, interactionSource, content) and e is HorizontalDivider(modifier, thickness, color),
// both with the composable ABI (…, Composer, $changed, $default); p is SwitchDefaults.colors(checkedTrackColor = color) read on the
// given composer.
@file:JvmName("n0_2")
@file:Suppress("UNCHECKED_CAST")

package J

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
@Composable
@JvmName("a")
fun a(
    onClick: () -> Unit,
    modifier: X.o_2? = X.l_2.b,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: O_2? = null,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick, X.o_2.real(modifier), enabled, shape ?: ButtonDefaults.shape, colors?.real ?: ButtonDefaults.buttonColors(),
        elevation, border, contentPadding ?: ButtonDefaults.ContentPadding, interactionSource, content,
    )
}

/** HorizontalDivider(modifier, thickness, color) */
@Composable
@JvmName("e")
fun e(
    modifier: X.o_2? = X.l_2.b,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Color = DividerDefaults.color,
) {
    HorizontalDivider(X.o_2.real(modifier), thickness.dp, color)
}

/** SwitchDefaults.colors(checkedTrackColor = color) */
@JvmName("p")
fun p(color: Long, composer: Composer): i2_2 {
    var colors: i2_2? = null
    val body: @Composable () -> Unit = { colors = i2_2(SwitchDefaults.colors(checkedTrackColor = Color(color.toULong()))) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    return colors!!
}
