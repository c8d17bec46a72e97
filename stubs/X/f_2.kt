// Stand-in for minified androidx.compose.ui.BiasAlignment.Vertical (Compose ui): an Alignment.Vertical;
// every call goes to the real one, `real`.
package X

import androidx.compose.ui.Alignment

class f_2(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real {
    override fun equals(other: Any?): Boolean = other is f_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    /** align(size, space) */
    fun a(size: Int, space: Int): Int = real.align(size, space)
}
