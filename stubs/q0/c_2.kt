// Stand-in for minified androidx.compose.ui.layout.AlignmentLineKt (Compose ui): a and b are FirstBaseline and
// LastBaseline.
package q0

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline

object c_2 {
    @JvmField val a = m_2(FirstBaseline)
    @JvmField val b = m_2(LastBaseline)
}
