// Stand-in for minified androidx.compose.ui.BiasAlignment (Compose ui): a two-axis Alignment; every call
// goes to the real one, `real`.
package X

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

class g_2(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    /** align(size, space, layoutDirection), on packed IntSizes (width high, height low), to a packed IntOffset */
    fun a(size: Long, space: Long, layoutDirection: M0.l_2): Long {
        val offset = real.align(
            IntSize((size shr 32).toInt(), size.toInt()),
            IntSize((space shr 32).toInt(), space.toInt()),
            layoutDirection.real(),
        )
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
    }
}
