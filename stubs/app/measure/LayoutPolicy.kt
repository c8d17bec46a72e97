// Stand-in for an invented facade name of androidx.compose.ui.layout.MeasurePolicy (Compose ui): measuring
// and intrinsics go to the real policy, `real`.
package app.measure

import androidx.compose.ui.layout.MeasurePolicy

class LayoutPolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is LayoutPolicy && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
