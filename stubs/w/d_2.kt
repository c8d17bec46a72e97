// Stand-in for minified androidx.compose.foundation.layout.Arrangement.Horizontal (Compose foundation).
package w

import androidx.compose.foundation.layout.Arrangement

interface d_2 : Arrangement.Horizontal {
    /** The real arrangement behind this one. */
    val real: Arrangement.Horizontal
}

/** A real Arrangement.Horizontal seen as the minified type. */
class HorizontalArrangementView(override val real: Arrangement.Horizontal) : d_2, Arrangement.Horizontal by real {
    override fun equals(other: Any?): Boolean = other is HorizontalArrangementView && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
