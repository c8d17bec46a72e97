// Stand-in for minified androidx.compose.ui.geometry.Offset (Compose ui-geometry), the boxed value class and its
// Companion: `value` (a, as minified code reads it) is the packed offset an instance boxes (as a list of offsets
// holds them); packed offsets b Zero,
// c Infinite; d and e the x and y of a packed offset.
package c0

import androidx.compose.ui.geometry.Offset

class c_2(@JvmField val value: Long) {
    val a: Long get() = value

    override fun equals(other: Any?): Boolean = other is c_2 && other.value == value
    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmField val b: Long = packed(Offset.Zero)
        @JvmField val c: Long = packed(Offset.Infinite)

        @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic fun e(packed: Long): Float = Float.fromBits(packed.toInt())

        private fun packed(offset: Offset): Long =
            (java.lang.Float.floatToRawIntBits(offset.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(offset.y).toLong() and 0xFFFFFFFFL)
    }
}
