// Stand-in for an invented facade name of androidx.compose.foundation.layout.Arrangement (Compose
// foundation): TOP is Arrangement.Top, START is Arrangement.Start, SPACE_BETWEEN is Arrangement.SpaceBetween (a row's).
package app.layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val TOP = LayoutArrangement(null, Arrangement.Top)
    @JvmField val START = LayoutArrangement(Arrangement.Start, null)
    @JvmField val SPACE_BETWEEN = LayoutArrangement(Arrangement.SpaceBetween, null)
}
