// Stand-in for an invented facade name of androidx.compose.ui.geometry.Offset's getters (Compose
// ui-geometry), on the packed value (x in the high 32 bits, y in the low ones, as Offset packs them); pack is Offset(x, y)'s
// packed value.
package app.geometry

object Offsets {
    @JvmStatic fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())
    @JvmStatic fun y(offset: Long): Float = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
    @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
