// Stand-in for minified androidx.compose.ui.layout.AlignmentLine (Compose ui): the real line, `real`.
package q0

import androidx.compose.ui.layout.AlignmentLine

class m_2(@JvmField val real: AlignmentLine)
