// Stand-in for an invented facade name of androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
// (Compose foundation) as the invented code passes it: holds the real horizontal or vertical arrangement.
package app.layout

import androidx.compose.foundation.layout.Arrangement

class LayoutArrangement(@JvmField val horizontal: Arrangement.Horizontal?, @JvmField val vertical: Arrangement.Vertical?)
