// Stand-in for minified androidx.compose.ui.text.font.FontFamily (Compose ui-text): the real one, `real` (null: the default family).
package F0

import androidx.compose.ui.text.font.FontFamily

class p_2(@JvmField val real: FontFamily?)
