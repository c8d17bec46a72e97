// Stand-in for minified material3 ProgressIndicatorKt (material3): a is CircularProgressIndicator(modifier,
// color, strokeWidth, trackColor, strokeCap) on the given composer, as app.flow.CircularProgress.indicator;
// a set bit of defaults (4 strokeWidth, 8 trackColor, 16 strokeCap) takes that parameter's default.
@file:JvmName("H1_2")

package J

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer

@JvmName("a")
fun a(modifier: X.o_2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) =
    app.flow.CircularProgress.indicator(
        modifier, color, if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth.value else strokeWidth,
        trackColor, strokeCap, composer, changed, defaults,
    )
