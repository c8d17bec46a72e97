// Stand-in for an invented facade name of androidx.compose.ui.geometry.Offset boxed (Compose ui-geometry), as a
// press position: value is the packed offset (x in the high 32 bits, y in the low ones); packed packs a real one.
package app.geometry

import androidx.compose.ui.geometry.Offset

class Timestamp(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun packed(offset: Offset): Long =
            (java.lang.Float.floatToRawIntBits(offset.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(offset.y).toLong() and 0xFFFFFFFFL)
    }
}
