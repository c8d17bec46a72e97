// Stand-in for minified androidx.compose.ui.graphics.Brush (Compose ui-graphics): the real brush, `real`.
package d0

import androidx.compose.ui.graphics.Brush

class n_2(@JvmField val real: Brush)
