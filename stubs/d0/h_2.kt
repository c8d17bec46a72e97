// Stand-in for minified androidx.compose.ui.graphics.Path (Compose ui-graphics): the real Path, `real`.
package d0

import androidx.compose.ui.graphics.Path

class h_2(@JvmField val real: Path = Path())
