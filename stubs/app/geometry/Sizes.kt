// Stand-in for an invented facade name of androidx.compose.ui.geometry.Size's getters (Compose
// ui-geometry), on the packed value (width in the high 32 bits, height in the low ones, as Size packs them).
package app.geometry

object Sizes {
    @JvmStatic fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())
    @JvmStatic fun height(size: Long): Float = Float.fromBits((size and 0xFFFFFFFFL).toInt())
}
