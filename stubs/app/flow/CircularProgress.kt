// Stand-in for an invented facade name of material3's CircularProgressIndicator (material3): run on the
// given composer; a set bit of defaults (8 trackColor, 16 strokeCap) takes that parameter's default.
@file:Suppress("UNCHECKED_CAST")

package app.flow

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object CircularProgress {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    @JvmStatic
    fun indicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
                  composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(
                X.o_2.real(modifier),
                Color(color.toULong()),
                strokeWidth.dp,
                if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                when {
                    defaults and 16 != 0 -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                    strokeCap == 1 -> StrokeCap.Round
                    strokeCap == 2 -> StrokeCap.Square
                    else -> StrokeCap.Butt
                },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
