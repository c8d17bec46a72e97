// Stand-in for minified androidx.compose.ui.graphics.Color.Companion (Compose ui-graphics): packed
// colours as longs: b Black, c White; b(alpha, color) is color.copy(alpha = alpha).
package d0

import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()

    /** Color.copy(alpha) */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
