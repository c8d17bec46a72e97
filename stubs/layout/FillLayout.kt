// Stand-in for an invented facade name of foundation's ColumnScope (the content scope of material3's DropdownMenu):
// J.n0_2's DropdownMenu hands the real scope on as FillLayoutView.
package layout

import androidx.compose.foundation.layout.ColumnScope

interface FillLayout : ColumnScope

/** A real ColumnScope seen as the invented type. */
class FillLayoutView(@JvmField val real: ColumnScope) : FillLayout, ColumnScope by real
