// Stand-in for an invented facade name of androidx.compose.foundation.layout.Arrangement (Compose
// foundation): TOP is Arrangement.Top, START is Arrangement.Start.
package app.layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val TOP = LayoutArrangement(null, Arrangement.Top)
    @JvmField val START = LayoutArrangement(Arrangement.Start, null)
}
