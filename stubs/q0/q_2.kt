// Stand-in for minified androidx.compose.ui.layout.LayoutCoordinates (Compose ui): the real coordinates, `real`;
// v is their size, packed as IntSize packs it (width in the high 32 bits).
package q0

import androidx.compose.ui.layout.LayoutCoordinates

class q_2(@JvmField val real: LayoutCoordinates) {
    fun v(): Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xFFFFFFFFL)
}
