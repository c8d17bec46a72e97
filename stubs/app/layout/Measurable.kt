// Stand-in for an invented facade name of androidx.compose.ui.layout.Measurable (Compose ui): the real
// measurable, `real`; measure takes the packed constraints (app.unit.Constraints' value).
package app.layout

import androidx.compose.ui.unit.Constraints

class Measurable(@JvmField val real: androidx.compose.ui.layout.Measurable) {
    fun measure(constraints: Long): Placeable = Placeable(real.measure(Constraints(constraints)))
}
