// Stand-in for an invented facade name of androidx.compose.ui.Alignment.Horizontal (Compose ui): goes to the real one, `real`.
package app.modifier

import androidx.compose.ui.Alignment

class HorizontalAlign(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real {
    override fun equals(other: Any?): Boolean = other is HorizontalAlign && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
