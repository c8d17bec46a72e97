// Stand-in for minified androidx.compose.ui.layout.MeasureScope (Compose ui): the real scope, `measureScope`;
// t is layout(width, height, alignmentLines, placementBlock), its placement block given the real PlacementScope.
package q0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope

class I_2(@JvmField val measureScope: MeasureScope) : n_2(measureScope) {
    fun t(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Q3.c_2): H {
        val lines = alignmentLines.entries.associate { (line, position) -> (line as m_2).real as AlignmentLine to position as Int }
        return H(measureScope.layout(width, height, lines) { placementBlock.invoke(this) })
    }
}
