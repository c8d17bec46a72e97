// Stand-in for minified androidx.compose.ui.geometry.Offset.Companion (Compose ui-geometry): packed offsets, b Zero, c Infinite.
package c0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmField val b: Long = packed(Offset.Zero)
    @JvmField val c: Long = packed(Offset.Infinite)

    private fun packed(offset: Offset): Long =
        (java.lang.Float.floatToRawIntBits(offset.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(offset.y).toLong() and 0xFFFFFFFFL)
}
