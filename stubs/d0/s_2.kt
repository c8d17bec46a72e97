// Stand-in for minified androidx.compose.ui.graphics.Color.Companion (Compose ui-graphics): packed
// colours as longs: b Black, c White.
package d0

import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
}
