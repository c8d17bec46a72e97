// Stand-in for minified androidx.compose.ui.layout.LayoutCoordinates (Compose ui): the real coordinates, `real`;
// v is their size, packed as IntSize packs it (width in the high 32 bits); f is localToWindow on a packed offset.
package q0

import androidx.compose.ui.layout.LayoutCoordinates

class q_2(@JvmField val real: LayoutCoordinates) {
    fun v(): Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xFFFFFFFFL)

    fun f(packed: Long): Long {
        val window = real.localToWindow(androidx.compose.ui.geometry.Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
        return (java.lang.Float.floatToRawIntBits(window.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(window.y).toLong() and 0xFFFFFFFFL)
    }
}
