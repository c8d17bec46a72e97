// Stand-in for an invented facade name of androidx.compose.ui.Alignment.Vertical (Compose ui): goes to the real one, `real`.
package app.modifier

import androidx.compose.ui.Alignment

class VerticalAlign(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real {
    override fun equals(other: Any?): Boolean = other is VerticalAlign && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
