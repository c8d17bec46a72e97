// Stand-in for minified androidx.compose.ui.geometry.RoundRect (Compose ui-geometry): the real rectangle, `real`;
// e, f, g and h are its top-left, top-right, bottom-right and bottom-left corner radii, packed as c0.a_2 reads them.
package c0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

class e_2(@JvmField val real: RoundRect) {
    @JvmField val e: Long = packed(real.topLeftCornerRadius)
    @JvmField val f: Long = packed(real.topRightCornerRadius)
    @JvmField val g: Long = packed(real.bottomRightCornerRadius)
    @JvmField val h: Long = packed(real.bottomLeftCornerRadius)

    private fun packed(radius: CornerRadius): Long =
        (java.lang.Float.floatToRawIntBits(radius.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(radius.y).toLong() and 0xFFFFFFFFL)
}
