// Stand-in for minified androidx.compose.ui.unit.Density (Compose ui-unit): the real density, `real`; u0 is
// Int.toDp, its value in dp.
package M0

import androidx.compose.ui.unit.Density

class b_2(@JvmField val real: Density) {
    fun u0(px: Int): Float = with(real) { px.toDp().value }

    override fun equals(other: Any?): Boolean = other is b_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
