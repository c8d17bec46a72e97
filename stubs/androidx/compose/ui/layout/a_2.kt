// Stand-in for minified androidx.compose.ui.layout.LayoutModifierKt (Compose ui): b is Modifier.layout(measure);
// the measure block gets the real MeasureScope, the measurable as app.layout.Measurable and the
// constraints as app.unit.Constraints, and answers the real MeasureResult.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.layout(measure) */
    @JvmStatic
    fun b(modifier: Modifier, measure: Function3<Any?, Any?, Any?, Any?>): X.o_2 = X.o_2.of(
        X.o_2.real(modifier).layout { measurable, constraints ->
            measure.invoke(this, app.layout.Measurable(measurable), app.unit.Constraints(constraints.value)) as MeasureResult
        }
    )
}
