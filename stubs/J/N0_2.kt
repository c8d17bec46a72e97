// Stand-in for minified androidx.compose.material3.IconKt (material3): a is Icon(imageVector,
// contentDescription, modifier, tint) with the same composable ABI (…, Composer, $changed, $default);
// the minified ImageVector (h0.f_2) and Modifier go on as the real ones.
@file:JvmName("N0_2")

package J

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Icon(imageVector, contentDescription, modifier, tint) */
@Composable
@JvmName("a")
fun a(
    imageVector: h0.f_2,
    contentDescription: String?,
    modifier: X.o_2? = X.l_2.b,
    tint: Color = LocalContentColor.current,
) {
    Icon(imageVector.real, contentDescription, X.o_2.real(modifier), tint)
}
