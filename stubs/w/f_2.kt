// Stand-in for minified androidx.compose.foundation.layout.Arrangement.SpacedAligned (Compose
// foundation): new f_2(space) is Arrangement.spacedBy(space.dp), usable as both arrangement types.
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class f_2(space: Float) : c_2, Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    override val real: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    override fun equals(other: Any?): Boolean = other is f_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
