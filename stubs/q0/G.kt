// Stand-in for minified androidx.compose.ui.layout.MeasurePolicy (Compose ui): the MeasurePolicy type
// minified code passes to the layout node; real policies reach it wrapped (MeasurePolicyView).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package q0

import androidx.compose.ui.layout.MeasurePolicy

interface G : MeasurePolicy

/** A real MeasurePolicy seen as the minified type: measuring and intrinsics go to the real one. */
class MeasurePolicyView(@JvmField val real: MeasurePolicy) : G, MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is MeasurePolicyView && other.real == real
    override fun hashCode(): Int = real.hashCode()
}

/**
 * A policy written in Java against the minified members: e is measure and c maxIntrinsicWidth, which Java cannot
 * override under their mangled names; the real ones hand on to them.
 */
abstract class MeasurePolicyAdapter : G {
    abstract fun e(measureScope: I_2, measurables: List<*>, constraints: Long): H

    abstract fun c(intrinsicMeasureScope: n_2, measurables: List<*>, height: Int): Int

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>, constraints: androidx.compose.ui.unit.Constraints,
    ): androidx.compose.ui.layout.MeasureResult = e(I_2(this), measurables, constraints.value).real

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<androidx.compose.ui.layout.IntrinsicMeasurable>, height: Int,
    ): Int = c(n_2(this), measurables, height)
}
