// Stand-in for minified androidx.compose.foundation.layout.Arrangement.Vertical (Compose foundation).
package w

import androidx.compose.foundation.layout.Arrangement

interface b_2 : g_2, Arrangement.Vertical {
    /** The real arrangement behind this one. */
    val real: Arrangement.Vertical
}

/** A real Arrangement.Vertical seen as the minified type. */
class VerticalArrangementView(override val real: Arrangement.Vertical) : b_2, Arrangement.Vertical by real {
    override fun equals(other: Any?): Boolean = other is VerticalArrangementView && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
