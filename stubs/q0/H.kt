// Stand-in for minified androidx.compose.ui.layout.MeasureResult (Compose ui): the real result, `real`.
package q0

import androidx.compose.ui.layout.MeasureResult

class H(@JvmField val real: MeasureResult)
