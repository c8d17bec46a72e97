// Stand-in for minified androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (Compose
// foundation): usable as both minified arrangement types; every call goes to the real one.
package w

import androidx.compose.foundation.layout.Arrangement

interface c_2 : b_2, d_2, Arrangement.HorizontalOrVertical {
    override val real: Arrangement.HorizontalOrVertical
}

/** A real Arrangement.HorizontalOrVertical seen as the minified type. */
class ArrangementView(override val real: Arrangement.HorizontalOrVertical) : c_2, Arrangement.HorizontalOrVertical by real {
    override fun equals(other: Any?): Boolean = other is ArrangementView && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
