// Stand-in for an invented facade name of androidx.compose.ui.Alignment (Compose ui): goes to the real one, `real`.
package app.modifier

import androidx.compose.ui.Alignment

class BoxAlignment(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?): Boolean = other is BoxAlignment && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
