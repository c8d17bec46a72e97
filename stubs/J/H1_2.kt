// Stand-in for minified androidx.compose.material3.ProgressIndicatorKt (material3): a is CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) with the composable ABI.
@file:JvmName("H1_2")

package J

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
@Composable
@JvmName("a")
fun a(
    modifier: X.o_2? = X.l_2.b,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) {
    CircularProgressIndicator(X.o_2.real(modifier), color, strokeWidth, trackColor, strokeCap)
}
