// Stand-in for minified androidx.compose.ui.Alignment.Companion (Compose ui): the alignments R8 kept, in
// declaration order: b TopStart, d TopEnd, f Center (X.g_2); i Top, j CenterVertically, k Bottom (X.f_2);
// l Start, m CenterHorizontally, n End (X.e_2).
package X

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val b = g_2(Alignment.TopStart)
    @JvmField val d = g_2(Alignment.TopEnd)
    @JvmField val f = g_2(Alignment.Center)
    @JvmField val i = f_2(Alignment.Top)
    @JvmField val j = f_2(Alignment.CenterVertically)
    @JvmField val k = f_2(Alignment.Bottom)
    @JvmField val l = e_2(Alignment.Start)
    @JvmField val m = e_2(Alignment.CenterHorizontally)
    @JvmField val n = e_2(Alignment.End)
}
