// Stand-in for minified androidx.compose.ui.graphics.Color (Compose ui-graphics), the boxed value class and its
// Companion: packed colours as longs: b Black, c White, f Transparent, g Unspecified; b(alpha, color) is color.copy(alpha = alpha); an
// instance boxes one colour (`value`), as a list of colours holds them.
package d0

import androidx.compose.ui.graphics.Color

class s_2(@JvmField val value: Long) {
    /** The real Color this box holds. */
    val color: Color get() = Color(value.toULong())

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        /** Color's `$stable` marker, read and unused */
        @JvmField val h: Int = 0
        @JvmField val f: Long = Color.Transparent.value.toLong()
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        /** Color.copy(alpha) */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
