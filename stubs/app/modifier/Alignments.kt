// Stand-in for an invented facade name of androidx.compose.ui.Alignment.Companion (Compose ui): the real alignments.
package app.modifier

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val CENTER = BoxAlignment(Alignment.Center)
    @JvmField val START = HorizontalAlign(Alignment.Start)
    @JvmField val END = HorizontalAlign(Alignment.End)
    @JvmField val CENTER_HORIZONTALLY = HorizontalAlign(Alignment.CenterHorizontally)
    @JvmField val CENTER_VERTICALLY = VerticalAlign(Alignment.CenterVertically)
}
