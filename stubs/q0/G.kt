// Stand-in for minified androidx.compose.ui.layout.MeasurePolicy (Compose ui): the MeasurePolicy type
// minified code passes to the layout node; real policies reach it wrapped (MeasurePolicyView).
package q0

import androidx.compose.ui.layout.MeasurePolicy

interface G : MeasurePolicy

/** A real MeasurePolicy seen as the minified type: measuring and intrinsics go to the real one. */
class MeasurePolicyView(@JvmField val real: MeasurePolicy) : G, MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is MeasurePolicyView && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
