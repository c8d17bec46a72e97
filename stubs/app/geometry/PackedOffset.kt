// Stand-in for an invented facade name of androidx.compose.ui.geometry.Offset (Compose ui-geometry) on its packed
// value (x in the high 32 bits, y in the low ones): a boxed offset, getX/getY its coordinates and plus the sum, all
// handing on to the real Offset.
package app.geometry

import androidx.compose.ui.geometry.Offset

class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        private fun of(packed: Long): Offset = Offset(Offsets.x(packed), Offsets.y(packed))

        @JvmStatic fun getX(packed: Long): Float = of(packed).x

        @JvmStatic fun getY(packed: Long): Float = of(packed).y

        @JvmStatic fun plus(first: Long, second: Long): Long = (of(first) + of(second)).let { Offsets.pack(it.x, it.y) }
    }
}
