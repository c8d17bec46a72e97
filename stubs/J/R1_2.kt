// Stand-in for minified androidx.compose.material3.SliderDefaults (material3): e is
// colors(thumbColor, activeTrackColor, inactiveTrackColor) read on the given composer, colours packed (Color.value).
@file:Suppress("UNCHECKED_CAST")

package J

import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object R1_2 {
    @JvmStatic
    fun e(thumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long, composer: Composer): M1_2 {
        val body: @Composable () -> M1_2 = {
            M1_2(SliderDefaults.colors(thumbColor = Color(thumbColor.toULong()), activeTrackColor = Color(activeTrackColor.toULong()),
                inactiveTrackColor = Color(inactiveTrackColor.toULong())))
        }
        return (body as Function2<Composer, Int, M1_2>).invoke(composer, 0)
    }
}
