// Stand-in for minified androidx.compose.ui.layout.IntrinsicMeasureScope (Compose ui): the real scope, `real`.
package q0

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.unit.LayoutDirection

open class n_2(@JvmField val real: IntrinsicMeasureScope) {
    fun getLayoutDirection(): M0.l_2 = if (real.layoutDirection == LayoutDirection.Ltr) M0.l_2.Ltr else M0.l_2.Rtl
}
